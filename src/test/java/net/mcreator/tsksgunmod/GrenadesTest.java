/*
 * Covers the throwables (frag grenade, molotov, smoke grenade), the box-break loot procedure and
 * the guns advancement. The throwable tests hold right-click, release it, and then check where the
 * world recorded an explosion, fire blocks or particles. A stone block at (0, 65, 3) lies in front
 * of the player, who faces +z, so each throw lands at a known spot. Every test starts from the
 * fresh world in the field.
 */
package net.mcreator.tsksgunmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.tsksgunmod.entity.EntityZombiesoldier;
import net.mcreator.tsksgunmod.item.*;
import net.mcreator.tsksgunmod.procedure.ProcedureBoxBroken;
import net.minecraft.advancements.Advancement;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

class GrenadesTest {
	private final WorldServer world = Host.world();

	/** Holds right-click with six of the throwable, then lets go; it lands on stone three blocks ahead. */
	private EntityPlayerMP throwOne(Item throwable) {
		// The stone goes three blocks ahead of the player at z = 0.5; the later checks expect the
		// effect at exactly (0, 65, 3).
		world.func_175656_a(new BlockPos(0, 65, 3), Blocks.field_150348_b.func_176223_P());
		EntityPlayerMP player = Host.playerHolding(world, throwable);
		// Six in the stack, so after one throw the inventory count should be 5.
		player.func_184614_ca().func_190920_e(6);
		player.rightClick(EnumHand.MAIN_HAND);
		// Ticking while the button is still held before releasing it; right after release exactly
		// one projectile exists and the item has a 20-tick cooldown.
		world.tick();
		player.stopActiveHand();
		assertEquals(1, Host.entities(world, EntityArrow.class).size());
		assertEquals(20, player.func_184811_cZ().getRemainingTicks(throwable));
		// One more world tick carries the projectile into the stone, where it is removed.
		world.tick();
		assertTrue(Host.entities(world, EntityArrow.class).isEmpty());
		return player;
	}

	@Test
	void aThrownFragGrenadeExplodesWhereItLands() {
		EntityPlayerMP player = throwOne(ItemFraggrenade.block);
		assertEquals(5, player.field_71071_by.count(ItemFraggrenade.block));
		assertEquals(1, world.explosions.size());
		Explosion explosion = world.explosions.get(0);
		assertEquals(Arrays.asList(0.0, 65.0, 3.0), Arrays.asList(explosion.x, explosion.y, explosion.z));
		// Size 3 with no exploding entity recorded.
		assertEquals(3, explosion.size);
		assertNull(explosion.exploder);
	}

	@Test
	void aFragGrenadeThatHitsAMobExplodesThere() {
		EntityZombiesoldier.EntityCustom soldier = new EntityZombiesoldier.EntityCustom(world);
		// The mob stands at z = 2.5 between the player and open air; no stone is placed here, so
		// the explosion can only come from hitting the mob.
		soldier.func_70012_b(0.5, 64, 2.5, 0, 0);
		world.func_72838_d(soldier);
		EntityPlayerMP player = Host.playerHolding(world, ItemFraggrenade.block);
		player.rightClick(EnumHand.MAIN_HAND);
		// Released at once with no tick in between; a single world tick is enough for the grenade
		// to reach the mob.
		player.stopActiveHand();
		world.tick();
		assertEquals(1, world.explosions.size());
		// The explosion z truncates to 2, the mob's block rather than anything further along the
		// throw.
		assertEquals(2, (int) world.explosions.get(0).z);
	}

	@Test
	void aMolotovSetsFireAroundWhereItLands() {
		throwOne(ItemMolotov.block);
		// The 3x3 ring at y = 65 around the landing block: the centre is still stone and the other
		// eight become Blocks.field_150480_ab.
		for (int x = -1; x <= 1; x++)
			for (int z = 2; z <= 4; z++)
				assertEquals(x == 0 && z == 3 ? Blocks.field_150348_b : Blocks.field_150480_ab,
						world.func_180495_p(new BlockPos(x, 65, z)).func_177230_c(), x + ", " + z);
	}

	@Test
	void aSmokeGrenadeReleasesSmokeWhereItLands() {
		throwOne(ItemSmoke_grenade.block);
		assertEquals(1, world.particles.size());
		World.Particles smoke = world.particles.get(0);
		assertEquals(EnumParticleTypes.SMOKE_LARGE, smoke.type);
		// One particle entry holding all 200 smoke particles, centred on the landing block.
		assertEquals(200, smoke.count);
		assertEquals(Arrays.asList(0.0, 65.0, 3.0), Arrays.asList(smoke.x, smoke.y, smoke.z));
	}

	@Test
	void aThrowableHeldOnlyInTheOffHandIsThrown() {
		for (Item throwable : Arrays.asList(ItemFraggrenade.block, ItemMolotov.block, ItemSmoke_grenade.block)) {
			// A null item leaves the main hand empty, so only the off-hand stack of two can be
			// thrown; one throw leaves one.
			EntityPlayerMP player = Host.playerHolding(world, null);
			player.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(throwable, 2));
			player.rightClick(EnumHand.OFF_HAND);
			player.stopActiveHand();
			assertEquals(1, player.field_71071_by.count(throwable), throwable.getRegistryName().toString());
		}
		// The world is shared across the loop, so the three throws add up to three projectiles.
		assertEquals(3, Host.entities(world, EntityArrow.class).size());
	}

	@Test
	void aBrokenBoxDropsTheModsAmmoAndGrenades() {
		// Every drop must be one of these eleven items.
		Set<Item> loot = new HashSet<>(Arrays.asList(ItemPistolbullet.block, ItemRiflebullet.block, ItemSmgbullet.block, ItemSniperbullet.block,
				ItemRevolverbullet.block, ItemShotgunshell.block, ItemCrossbow_bolt.block, ItemBazooka_rocket.block, ItemFraggrenade.block,
				ItemMolotov.block, ItemSmoke_grenade.block));
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", 4);
		dependencies.put("y", 70);
		dependencies.put("z", -2);
		dependencies.put("world", world);
		// Twenty runs on the same spot; the test needs only at least one drop over all of them,
		// not one per run.
		for (int i = 0; i < 20; i++)
			ProcedureBoxBroken.executeProcedure(dependencies);
		List<EntityItem> drops = Host.entities(world, EntityItem.class);
		assertFalse(drops.isEmpty());
		for (EntityItem drop : drops) {
			assertTrue(loot.contains(drop.func_92059_d().func_77973_b()), String.valueOf(drop.func_92059_d()));
			// Each drop has a pickup delay of 10 and sits exactly on the map's x, y and z, with no
			// offset.
			assertEquals(10, drop.getPickupDelay());
			assertEquals(Arrays.asList(4.0, 70.0, -2.0), Arrays.asList(drop.field_70165_t, drop.field_70163_u, drop.field_70161_v));
		}
		// Without "world" the procedure must only print the message and spawn nothing, so the item
		// count stays the same.
		dependencies.remove("world");
		String err = Host.stderrOf(() -> ProcedureBoxBroken.executeProcedure(dependencies));
		assertEquals("Failed to load dependency world for procedure BoxBroken!", err.trim());
		assertEquals(drops.size(), Host.entities(world, EntityItem.class).size());
	}

	@Test
	void carryingAGunEarnsTheGunsAdvancement() {
		Advancement guns = world.func_191952_z().func_192778_a(new ResourceLocation("tskgm:guns"));
		EntityPlayerMP armed = Host.playerHolding(world, null);
		// The armed player's main hand is empty and the gun sits in slot 1, so carrying it
		// anywhere in the inventory is enough.
		Host.give(armed, ItemMosin_Nagant.block, 1);
		EntityPlayerMP unarmed = Host.playerHolding(world, ItemRiflebullet.block);
		// A single world tick is when the advancement check runs for both players.
		world.tick();
		assertTrue(armed.func_192039_O().func_192747_a(guns).func_192105_a());
		assertFalse(unarmed.func_192039_O().func_192747_a(guns).func_192105_a());
	}
}
