// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/**
 * A world: its entities, its blocks (air unless set), its light levels (0 unless set), and a
 * record of the sounds, particles and explosions asked of it.
 */
public class World {
	/** True on the client's copy of the world. */
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> loadedEntityList = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, Integer> light = new HashMap<>();
	public final List<PlayedSound> playedSounds = new ArrayList<>();
	public final List<Particles> particles = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	/**
	 * Always accepted here; in the game Forge's join event can cancel the spawn.
	 */
	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		loadedEntityList.add(entity);
		return true;
	}

	/** Marks the entity dead; the next tick takes it out. */
	public void func_72900_e(Entity entity) {
		entity.func_70106_y();
	}

	/** Updates each live entity once, then takes the dead ones out. */
	public void tick() {
		for (Entity entity : new ArrayList<>(loadedEntityList))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		loadedEntityList.removeIf(entity -> entity.field_70128_L);
	}

	public void func_184148_a(EntityPlayer except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume,
			float pitch) {
		playedSounds.add(new PlayedSound(sound, x, y, z));
	}

	public IBlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
		return true;
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	public void setLight(BlockPos pos, int level) {
		light.put(pos, level);
	}

	/** The light level at the block. */
	public int func_175671_l(BlockPos pos) {
		// The game works this out from sky and block light; here an unset block always reads 0.
		return light.getOrDefault(pos, 0);
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
		Explosion explosion = new Explosion(exploder, x, y, z, strength, damagesTerrain);
		explosions.add(explosion);
		return explosion;
	}

	public static final class PlayedSound {
		public final SoundEvent sound;
		public final double x, y, z;

		PlayedSound(SoundEvent sound, double x, double y, double z) {
			this.sound = sound;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}

	public static final class Particles {
		public final EnumParticleTypes type;
		public final double x, y, z;
		public final int count;

		Particles(EnumParticleTypes type, double x, double y, double z, int count) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
			this.count = count;
		}
	}
}
