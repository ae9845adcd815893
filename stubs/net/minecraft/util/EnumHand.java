// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.util;

public enum EnumHand {
	MAIN_HAND, OFF_HAND
}
