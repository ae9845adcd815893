// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.item;

public enum EnumAction {
	NONE, EAT, DRINK, BLOCK, BOW
}
