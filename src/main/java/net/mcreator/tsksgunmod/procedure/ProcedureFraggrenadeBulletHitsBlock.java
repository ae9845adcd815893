/*
 * Sets off a grenade where it hit a block: the caller passes x, y, z and world in a map, and once
 * all four are present the server creates the blast.
 */
package net.mcreator.tsksgunmod.procedure;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

@ElementsTSKsGunMod.ModElement.Tag
public class ProcedureFraggrenadeBulletHitsBlock extends ElementsTSKsGunMod.ModElement {
	public ProcedureFraggrenadeBulletHitsBlock(ElementsTSKsGunMod instance) {
		super(instance, 208);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// A missing or null key prints to stderr and returns, so no blast happens without all
		// four.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure FraggrenadeBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure FraggrenadeBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure FraggrenadeBulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure FraggrenadeBulletHitsBlock!");
			return;
		}
		// x, y and z must be boxed Integers, or these casts throw ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// The blast runs on the server only; the final true lets it break blocks.
		World world = (World) dependencies.get("world");
		// The grenade goes off where it is: strength 3, with no entity as its cause.
		if (!world.field_72995_K)
			world.func_72876_a((Entity) null, x, y, z, 3, true);
	}
}
