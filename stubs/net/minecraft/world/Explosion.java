// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.world;

import net.minecraft.entity.Entity;

/** An explosion the world was asked for (recorded; the stand-in breaks and hurts nothing). */
public class Explosion {
	public final Entity exploder;
	public final double x, y, z;
	public final float size;
	public final boolean damagesTerrain;

	public Explosion(Entity exploder, double x, double y, double z, float size, boolean damagesTerrain) {
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.damagesTerrain = damagesTerrain;
	}
}
