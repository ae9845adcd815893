/*
 * Spawns a zombie soldier two blocks toward +x from a block position when the surroundings are
 * dark and that spot has room. executeProcedure first requires eight neighbouring positions at the
 * same height to have light 7 or lower. It then requires the block at x + 2 and the one above it
 * to be air. When both tests pass it makes ten particle calls and adds one of two soldier entity
 * types chosen at random.
 */
package net.mcreator.tsksgunmod.procedures;

import java.util.HashMap;

import net.mcreator.tsksgunmod.TSKsGunModElements;
import net.mcreator.tsksgunmod.entity.ZombiesoldierEntity;
import net.mcreator.tsksgunmod.entity.Zombiesoldier_gunEntity;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@TSKsGunModElements.ModElement.Tag
public class SoldierspawnerUpdateTickProcedure extends TSKsGunModElements.ModElement {
	public SoldierspawnerUpdateTickProcedure(TSKsGunModElements instance) {
		super(instance, 118);
	}

	/**
	 * A missing x, y, z or world is reported on standard error and stops the call before any world
	 * access. The coordinates must be Integer values.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SoldierspawnerUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SoldierspawnerUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SoldierspawnerUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SoldierspawnerUpdateTick!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The checked positions lie one and two blocks away in each horizontal direction. A single
		// brighter one, such as a lit block at x - 2, cancels the spawn for this call.
		if (world.func_201696_r((new BlockPos(x + 1, y, z))) <= 7
				&& world.func_201696_r((new BlockPos(x - 1, y, z))) <= 7
				&& world.func_201696_r((new BlockPos(x, y, z + 1))) <= 7
				&& world.func_201696_r((new BlockPos(x, y, z - 1))) <= 7
				&& world.func_201696_r((new BlockPos(x + 2, y, z))) <= 7
				&& world.func_201696_r((new BlockPos(x - 2, y, z))) <= 7
				&& world.func_201696_r((new BlockPos(x, y, z + 2))) <= 7
				&& world.func_201696_r((new BlockPos(x, y, z - 2))) <= 7) {
			// Only the x + 2 column is tested, because the entity is placed there, and it needs
			// two stacked air blocks.
			if ((world.func_180495_p(new BlockPos(x + 2, y, z))).func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c()
					&& (world.func_180495_p(new BlockPos(x + 2, y + 1, z))).func_177230_c() == Blocks.field_150350_a.func_176223_P()
							.func_177230_c()) {
				for (int index0 = 0; index0 < 10; index0++) {
					world.func_195589_b(ParticleTypes.field_197631_x, (x), (y), (z), (0.5), (0.5), (0.5));
				}
				// Math.random() returns a value in [0, 1), so about 35 percent of spawns are the
				// gun variant and 65 percent are the plain one.
				if (Math.random() < 0.35) {
					// Entities are added only when the world is not remote; the particle calls
					// above have no such check.
					if (!world.field_72995_K) {
						Entity entityToSpawn = new Zombiesoldier_gunEntity.CustomEntity(Zombiesoldier_gunEntity.entity, world);
						// The entity gets a random yaw from 0 up to 360 degrees and pitch 0.
						entityToSpawn.func_70012_b((double) (x + 2), (double) y, (double) z, world.field_73012_v.nextFloat() * 360F, 0.0F);
						world.func_217376_c(entityToSpawn);
					}
				} else {
					if (!world.field_72995_K) {
						Entity entityToSpawn = new ZombiesoldierEntity.CustomEntity(ZombiesoldierEntity.entity, world);
						entityToSpawn.func_70012_b((double) (x + 2), (double) y, (double) z, world.field_73012_v.nextFloat() * 360F, 0.0F);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
	}
}
