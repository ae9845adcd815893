// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.util;

public enum SoundCategory {
	MASTER, HOSTILE, NEUTRAL, PLAYERS
}
