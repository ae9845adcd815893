/*
 * Checks both zombie soldiers: their registry entries, the spawner procedure, stats, AI task
 * priorities and drops. The spawner tests call the procedure with the dependency map built by
 * spot, usually on fresh worlds; a soldier appears two blocks east of the spawner unless light or
 * a block stops it. The gun soldier is also found under the plain soldier class, so both kinds are
 * collected from one entity list.
 */
package net.mcreator.tsksgunmod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.tsksgunmod.entity.EntityZombiesoldier;
import net.mcreator.tsksgunmod.entity.EntityZombiesoldier_gun;
import net.mcreator.tsksgunmod.item.ItemBulletproof;
import net.mcreator.tsksgunmod.item.ItemGlock17;
import net.mcreator.tsksgunmod.item.ItemPistolbullet;
import net.mcreator.tsksgunmod.procedure.ProcedureSoldierspawnerUpdateTick;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

class SoldiersTest {
	/**
	 * Not final, because the spawner tests swap in fresh worlds as they go.
	 */
	private WorldServer world = Host.world();

	/**
	 * The spawner spot (10, 64, 10) with the world, in the keyed form the procedure reads.
	 */
	private static HashMap<String, Object> spot(WorldServer world) {
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", 10);
		dependencies.put("y", 64);
		dependencies.put("z", 10);
		dependencies.put("world", world);
		return dependencies;
	}

	@Test
	void bothSoldiersAreRegisteredWithTheirEggs() {
		for (String name : new String[]{"zombiesoldier", "zombiesoldier_gun"}) {
			EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("tskgm", name));
			// Both soldiers share the same pair of egg colours.
			assertArrayEquals(new int[]{-12890060, -3538944}, entry.getEggColours(), name);
		}
	}

	@Test
	void aDarkSpawnerWithRoomSpawnsOneSoldierOfEitherKind() {
		Set<Class<?>> kinds = new HashSet<>();
		for (int i = 0; i < 60; i++) {
			// Each run has its own world, so exactly one soldier and one first particle entry come
			// from that run.
			world = Host.world();
			ProcedureSoldierspawnerUpdateTick.executeProcedure(spot(world));
			assertEquals(EnumParticleTypes.FLAME, world.particles.get(0).type);
			List<EntityZombiesoldier.EntityCustom> soldiers = Host.entities(world, EntityZombiesoldier.EntityCustom.class);
			assertEquals(1, soldiers.size());
			EntityZombiesoldier.EntityCustom soldier = soldiers.get(0);
			// The soldier is placed two blocks along +x from the spawner, at (12, 64, 10).
			assertEquals(Arrays.asList(12.0, 64.0, 10.0), Arrays.asList(soldier.field_70165_t, soldier.field_70163_u, soldier.field_70161_v));
			kinds.add(soldier.getClass());
		}
		// Sixty runs must show both classes at least once.
		assertEquals(new HashSet<>(Arrays.asList(EntityZombiesoldier.EntityCustom.class, EntityZombiesoldier_gun.EntityCustom.class)), kinds);
	}

	@Test
	void lightOrABlockedSpotStopsTheSpawner() {
		// Light level 8 next to the spawner.
		world.setLight(new BlockPos(10, 64, 8), 8);
		ProcedureSoldierspawnerUpdateTick.executeProcedure(spot(world));
		world = Host.world();
		// Stone one block above the spot where the soldier would stand; the procedure must then
		// spawn nothing.
		world.func_175656_a(new BlockPos(12, 65, 10), Blocks.field_150348_b.func_176223_P());
		ProcedureSoldierspawnerUpdateTick.executeProcedure(spot(world));
		assertTrue(world.loadedEntityList.isEmpty());
		HashMap<String, Object> noWorld = spot(world);
		noWorld.remove("world");
		assertEquals("Failed to load dependency world for procedure SoldierspawnerUpdateTick!",
				Host.stderrOf(() -> ProcedureSoldierspawnerUpdateTick.executeProcedure(noWorld)).trim());
	}

	private static List<Object> priorities(EntityAITasks tasks) {
		List<Object> priorities = new ArrayList<>();
		// Element 0 of each task entry is taken as its priority.
		tasks.taskEntries.forEach(entry -> priorities.add(entry[0]));
		return priorities;
	}

	@Test
	void aSoldierWearsTheVestAndDropsRottenFlesh() {
		EntityZombiesoldier.EntityCustom soldier = new EntityZombiesoldier.EntityCustom(world);
		world.func_72838_d(soldier);
		assertSame(ItemBulletproof.body, soldier.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
		// 25 health, plus the four attribute values, undead type, 5 experience and the two
		// priority lists.
		assertEquals(25, soldier.getHealth());
		assertEquals(1, soldier.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
		assertEquals(5, soldier.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		assertEquals(0.23, soldier.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		assertEquals(EnumCreatureAttribute.UNDEAD, soldier.func_70668_bt());
		assertEquals(5, soldier.getExperienceValue());
		assertEquals(Arrays.asList(2, 5, 6, 7, 8), priorities(soldier.field_70714_bg));
		assertEquals(Arrays.asList(1, 3, 4), priorities(soldier.field_70715_bh));
		// 30 damage on 25 health kills it, so the death sound plays and one rotten flesh drop
		// appears.
		soldier.func_70097_a(DamageSource.field_76377_j, 30);
		assertEquals("minecraft:entity.zombie.death", Host.lastSound(world));
		List<EntityItem> drops = Host.entities(world, EntityItem.class);
		assertEquals(1, drops.size());
		assertSame(Items.field_151078_bh, drops.get(0).func_92059_d().func_77973_b());
	}

	@Test
	void theGunSoldierHoldsAGlockAndDropsPistolBullets() {
		int glocks = 0, bullets = 0;
		// Forty soldiers in one world, so drops from all of them add up before counting.
		for (int i = 0; i < 40; i++) {
			EntityZombiesoldier_gun.EntityCustom soldier = new EntityZombiesoldier_gun.EntityCustom(world);
			// The Glock is checked before spawning, so it is set when the soldier is made.
			assertSame(ItemGlock17.block, soldier.func_184614_ca().func_77973_b());
			world.func_72838_d(soldier);
			soldier.func_70097_a(DamageSource.field_76377_j, 30);
		}
		for (EntityItem drop : Host.entities(world, EntityItem.class)) {
			Item item = drop.func_92059_d().func_77973_b();
			glocks += item == ItemGlock17.block ? 1 : 0;
			bullets += item == ItemPistolbullet.block ? 1 : 0;
			assertTrue(item == ItemGlock17.block || item == ItemPistolbullet.block || item == Items.field_151078_bh, String.valueOf(item));
		}
		// Across all forty, at least one Glock and one pistol bullet must drop, and nothing other
		// than those and rotten flesh.
		assertTrue(glocks > 0 && bullets > 0, glocks + " glocks, " + bullets + " bullets");
	}
}
