/*
 * Sets fire on the air blocks around a block position taken from a dependency map, changing blocks
 * only on the server side. The coordinates and world must all be present; otherwise the first
 * missing key is logged to standard error and nothing happens.
 */
package net.mcreator.tsksgunmod.procedure;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsTSKsGunMod.ModElement.Tag
public class ProcedureMolotovBulletHitsBlock extends ElementsTSKsGunMod.ModElement {
	public ProcedureMolotovBulletHitsBlock(ElementsTSKsGunMod instance) {
		super(instance, 210);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MolotovBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MolotovBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MolotovBulletHitsBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MolotovBulletHitsBlock!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Fire in every air block of the 3 by 3 square around the spot, at its height.
		if (!world.field_72995_K) {
			// Both loops run three steps each. For x 10 and z 4, i goes from 9 to 11 and k from 3
			// to 5, giving nine positions, all at height y.
			for (int i = x - 1; i <= x + 1; i++) {
				for (int k = z - 1; k <= z + 1; k++) {
					// Only air positions are set, using fire's default block state; solid blocks
					// in the square are left as they are.
					if (world.func_175623_d(new BlockPos(i, y, k)))
						world.func_175656_a(new BlockPos(i, y, k), Blocks.field_150480_ab.func_176223_P());
				}
			}
		}
	}
}
