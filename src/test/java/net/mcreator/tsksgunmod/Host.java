package net.mcreator.tsksgunmod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.StandInLauncher;

/** Loads the mod once through the stand-in host's launcher, and builds worlds and players for the tests. */
final class Host {
	static {
		try {
			StandInLauncher.load();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	static WorldServer world() {
		// A new server per world keeps tests from sharing state.
		return new WorldServer(new MinecraftServer());
	}

	/** A survival player at (0.5, 64, 0.5) looking along +z, holding the item (with no ammo). */
	static EntityPlayerMP playerHolding(WorldServer world, Item item) {
		EntityPlayerMP player = new EntityPlayerMP(world.getMinecraftServer(), world);
		// Yaw 0 and pitch 0 face +z, the axis the bullet tests read motion from.
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
		world.func_72838_d(player);
		if (item != null)
			player.field_71071_by.field_70462_a.set(0, new ItemStack(item, 1));
		return player;
	}

	static void give(EntityPlayerMP player, Item item, int count) {
		// The search starts at 1 so the held slot is kept. If slots 1 to 35 are all full, nothing
		// is given.
		for (int i = 1; i < 36; i++)
			if (player.field_71071_by.field_70462_a.get(i).func_190926_b()) {
				player.field_71071_by.field_70462_a.set(i, new ItemStack(item, count));
				return;
			}
	}

	static <T extends Entity> List<T> entities(WorldServer world, Class<T> type) {
		List<T> found = new ArrayList<>();
		// The result is a copy, so entities spawned later do not change it.
		for (Entity entity : world.loadedEntityList)
			if (type.isInstance(entity))
				found.add(type.cast(entity));
		return found;
	}

	/** The names of the sounds played in the world, in order. */
	static List<String> sounds(WorldServer world) {
		List<String> names = new ArrayList<>();
		world.playedSounds.forEach(played -> names.add(played.sound.toString()));
		return names;
	}

	static String lastSound(WorldServer world) {
		List<String> names = sounds(world);
		return names.isEmpty() ? null : names.get(names.size() - 1);
	}

	/** What the action printed on stderr. */
	static String stderrOf(Runnable action) {
		PrintStream old = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush is on, and stderr is restored in finally even if the action throws.
		System.setErr(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setErr(old);
		}
		return out.toString();
	}
}
