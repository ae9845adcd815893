// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.entity;

public enum EnumCreatureAttribute {
	UNDEFINED, UNDEAD, ARTHROPOD
}
