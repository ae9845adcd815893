// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.util;

public enum EnumParticleTypes {
	FLAME, SMOKE_NORMAL, SMOKE_LARGE, EXPLOSION_LARGE
}
