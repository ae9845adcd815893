// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.world;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;

/** The server's copy of a world. */
public class WorldServer extends World {
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	/** Particles sent to the players near x, y, z: count of them, spread by the offsets. */
	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double xOffset, double yOffset,
			double zOffset, double speed, int... arguments) {
		// Drops offsets, speed and arguments, which the game sends out.
		particles.add(new Particles(type, x, y, z, count));
	}

	public MinecraftServer getMinecraftServer() {
		return server;
	}

	public AdvancementManager func_191952_z() {
		return server.func_191949_aK();
	}
}
