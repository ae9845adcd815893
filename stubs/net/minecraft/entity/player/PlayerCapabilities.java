// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.entity.player;

public class PlayerCapabilities {
	/** Creative mode: items neither wear nor run out. */
	public boolean field_75098_d;
}
