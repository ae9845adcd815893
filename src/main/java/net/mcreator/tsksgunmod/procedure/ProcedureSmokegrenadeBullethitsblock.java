/*
 * Spawns a smoke cloud at a block position when called with coordinates and a world, after
 * checking that each dependency is present. On a world that is not a WorldServer, such as a client
 * world, it does nothing, because the spawn call is made only through WorldServer.
 */
package net.mcreator.tsksgunmod.procedure;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsTSKsGunMod.ModElement.Tag
public class ProcedureSmokegrenadeBullethitsblock extends ElementsTSKsGunMod.ModElement {
	public ProcedureSmokegrenadeBullethitsblock(ElementsTSKsGunMod instance) {
		super(instance, 211);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Each missing key logs to standard error and returns before any cast, so no particles
		// appear unless all four keys are present.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SmokegrenadeBullethitsblock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SmokegrenadeBullethitsblock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SmokegrenadeBullethitsblock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SmokegrenadeBullethitsblock!");
			return;
		}
		// The (int) casts need Integer values in the map. The cloud is centred on the integer
		// coordinates, the trailing 0 is the particle speed and the empty array passes no extra
		// particle arguments.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// A cloud of 200 large smoke particles spread 2 blocks each way around the spot.
		if (world instanceof WorldServer)
			((WorldServer) world).func_175739_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, 200, 2, 2, 2, 0,
					new int[0]);
	}
}
