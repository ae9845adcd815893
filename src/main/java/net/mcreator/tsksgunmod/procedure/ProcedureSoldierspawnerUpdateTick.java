/*
 * Tests eight positions around x, y, z with world.func_175671_l and requires each result to be at
 * most 7. It also requires the blocks at x + 2 on levels y and y + 1 to match the block of
 * Blocks.field_150350_a. When every test passes, a WorldServer shows FLAME particles at the
 * position. If field_72995_K is false, one entity is then spawned at x + 2, y, z: an
 * EntityZombiesoldier_gun with probability 0.35, otherwise an EntityZombiesoldier.
 */
package net.mcreator.tsksgunmod.procedure;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.entity.EntityZombiesoldier;
import net.mcreator.tsksgunmod.entity.EntityZombiesoldier_gun;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTSKsGunMod.ModElement.Tag
public class ProcedureSoldierspawnerUpdateTick extends ElementsTSKsGunMod.ModElement {
	public ProcedureSoldierspawnerUpdateTick(ElementsTSKsGunMod instance) {
		super(instance, 118);
	}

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
		// The eight positions lie one and two steps away along the x and z axes at the same y. For
		// x=10, z=5 they are x 8, 9, 11 and 12 at z 5, and z 3, 4, 6 and 7 at x 10. The two block
		// tests cover the column at 12, 5 where the entity is later placed.
		if (((world.func_175671_l(new BlockPos(x + 1, y, z))) <= (7)
				&& (world.func_175671_l(new BlockPos(x - 1, y, z))) <= (7)
				&& (world.func_175671_l(new BlockPos(x, y, z + 1))) <= (7)
				&& (world.func_175671_l(new BlockPos(x, y, z - 1))) <= (7)
				&& (world.func_175671_l(new BlockPos(x + 2, y, z))) <= (7)
				&& (world.func_175671_l(new BlockPos(x - 2, y, z))) <= (7)
				&& (world.func_175671_l(new BlockPos(x, y, z + 2))) <= (7)
				&& (world.func_175671_l(new BlockPos(x, y, z - 2))) <= (7)
				&& (((world.func_180495_p(new BlockPos(x + 2, y, z))).func_177230_c() == Blocks.field_150350_a.func_176223_P()
						.func_177230_c())
						&& ((world.func_180495_p(new BlockPos(x + 2, y + 1, z))).func_177230_c() == Blocks.field_150350_a.func_176223_P()
								.func_177230_c())))) {
			if ((world instanceof WorldServer))
				((WorldServer) world).func_175739_a(EnumParticleTypes.FLAME, x, y, z, 10, 0.5, 0.5, 0.5, 0.1,
						new int[0]);
			// Math.random() returns a value in [0, 1), so only values below 0.35 pick the gun
			// variant, which happens on about 35 percent of passing calls.
			if ((Math.random() < 0.35)) {
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityZombiesoldier_gun.EntityCustom(world);
					if (entityToSpawn != null) {
						// Both branches place the new entity at the checked column x + 2. They
						// pass a random angle in [0, 360) taken from the world's field_73012_v,
						// and 0 as the last argument.
						entityToSpawn.func_70012_b(x + 2, y, z, world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
			} else {
				if (!world.field_72995_K) {
					Entity entityToSpawn = new EntityZombiesoldier.EntityCustom(world);
					if (entityToSpawn != null) {
						entityToSpawn.func_70012_b(x + 2, y, z, world.field_73012_v.nextFloat() * 360F, 0);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
		}
	}
}
