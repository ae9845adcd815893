/*
 * Runs every firing gun through one table of expected values and checks each gun on the same
 * paths: no ammo means no shot, one shot uses one round, a full magazine ends in a 60-tick reload,
 * and a level of the enchantment means no round is used. Each shot is a right-click followed by
 * one player tick, judged by whether the EntityArrow count grows. It also checks that a bullet
 * stuck in a block goes away, and that the guns which fire nothing are single items in their tabs.
 */
package net.mcreator.tsksgunmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.mcreator.tsksgunmod.creativetab.TabPistols;
import net.mcreator.tsksgunmod.creativetab.TabRifles;
import net.mcreator.tsksgunmod.creativetab.TabSpecial;
import net.mcreator.tsksgunmod.item.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

class GunsTest {
	/** Each gun that fires: its ammo, bullet speed and damage, shot sound and magazine. */
	static Stream<Arguments> guns() {
		// The MethodSource runs before any test instance exists, so Host's static initializer has
		// to load the mod first; without it the item fields read below would not be set.
		Host.world();
		Item rifle = ItemRiflebullet.block, sniper = ItemSniperbullet.block, smg = ItemSmgbullet.block, pistol = ItemPistolbullet.block;
		// Columns are gun, ammo item, bullet speed, damage, sound name without the "tskgm:"
		// prefix, and magazine size. The M32 row fires frag grenades at speed 10, and the
		// crossbow's magazine of 1 means its first shot is already the reload shot.
		return Stream.of(
				Arguments.of(ItemAk47.block, rifle, 50, 0.306, "rpk_shot", 30),
				Arguments.of(ItemAs50.block, sniper, 100, 0.3, "as50_fire", 10),
				Arguments.of(ItemBarrett_M82.block, sniper, 100, 0.3, "m82_shot", 10),
				Arguments.of(ItemColt_python.block, ItemRevolverbullet.block, 40, 0.4625, "python_shot", 6),
				Arguments.of(ItemCrossbow_loaded.block, ItemCrossbow_bolt.block, 8, 2.76, "cross_shot", 1),
				Arguments.of(ItemDeagle.block, pistol, 40, 0.4, "deagle_shot", 7),
				Arguments.of(ItemDragunov.block, sniper, 100, 0.25, "dragunov_shot", 10),
				Arguments.of(ItemGlock17.block, pistol, 40, 0.175, "pistol_shot", 15),
				Arguments.of(ItemGlock18.block, pistol, 40, 0.2, "pistol_shot", 30),
				Arguments.of(ItemGrease_gun.block, smg, 50, 0.2, "grease_shot", 30),
				Arguments.of(ItemIntervention.block, sniper, 100, 0.3, "as50_fire", 7),
				Arguments.of(ItemL115a3.block, sniper, 120, 0.233, "as50_fire", 5),
				Arguments.of(ItemL118A1.block, sniper, 100, 0.3, "as50_fire", 5),
				Arguments.of(ItemM16a1.block, rifle, 50, 0.3, "m16_shot", 30),
				Arguments.of(ItemM1_garand.block, rifle, 50, 0.26, "m1_g_shot", 8),
				Arguments.of(ItemM249.block, smg, 50, 0.3, "m249_shot", 100),
				Arguments.of(ItemM4a1.block, rifle, 50, 0.3, "m4_shot", 30),
				Arguments.of(ItemM60.block, smg, 50, 0.2, "m249_shot", 100),
				Arguments.of(ItemMg36_LMG.block, smg, 50, 0.26, "rpk_shot", 100),
				Arguments.of(ItemMg_42.block, smg, 50, 0.24, "m249_shot", 50),
				Arguments.of(ItemMini_uzi.block, smg, 50, 0.24, "uzi_shot", 32),
				Arguments.of(ItemMinigun.block, smg, 50, 0.399, "minigun_shot", 500),
				Arguments.of(ItemMosin_Nagant.block, rifle, 50, 0.32, "mosin_shot", 5),
				Arguments.of(ItemMp40.block, smg, 50, 0.26, "mp40_shot", 32),
				Arguments.of(ItemMp5.block, smg, 50, 0.3, "mp7_shot", 30),
				Arguments.of(ItemMp7.block, smg, 50, 0.2, "mp7_shot", 30),
				Arguments.of(ItemP90t.block, smg, 50, 0.24, "p90_shot", 50),
				Arguments.of(ItemRpd.block, smg, 50, 0.28, "rpk_shot", 100),
				Arguments.of(ItemRpk.block, smg, 50, 0.28, "rpk_shot", 75),
				Arguments.of(ItemScar_h.block, rifle, 50, 0.32, "scar_shot", 30),
				Arguments.of(ItemSg550.block, sniper, 100, 0.25, "m82_shot", 30),
				Arguments.of(ItemSg_556.block, rifle, 50, 0.306, "sg556_shot", 30),
				Arguments.of(ItemTec9.block, pistol, 40, 0.25, "tec9_shot", 20),
				Arguments.of(ItemUMP_45.block, smg, 50, 0.3, "ump_shot", 25),
				Arguments.of(ItemUsp.block, pistol, 40, 0.2, "usp_shot", 12),
				Arguments.of(ItemM32_MGL.block, ItemFraggrenade.block, 10, 1, "gl_shot", 6));
	}

	/**
	 * A new world per test instance keeps bullets and sounds from one gun out of another's checks.
	 */
	private final WorldServer world = Host.world();

	private int bullets() {
		return Host.entities(world, EntityArrow.class).size();
	}

	/** Right-click and one player tick: returns whether a bullet flew. */
	private boolean shoot(EntityPlayerMP player) {
		int before = bullets();
		player.rightClick(EnumHand.MAIN_HAND);
		player.func_70071_h_();
		return bullets() > before;
	}

	@ParameterizedTest
	@MethodSource("guns")
	void firesOneBulletWithItsAmmoAndNoneWithout(Item gun, Item ammo, double speed, double damage, String sound, int magazine) {
		// The gun's static field and the registry entry under its name must be the same instance.
		assertSame(gun, ForgeRegistries.ITEMS.getValue(gun.getRegistryName()));
		EntityPlayerMP player = Host.playerHolding(world, gun);
		// The player starts with no ammo, so this first right-click must not fire.
		assertFalse(shoot(player));
		Host.give(player, ammo, 10);
		assertTrue(shoot(player));
		// Index 0 is safe because the earlier attempt made no bullet, so this is the only one.
		EntityArrow bullet = Host.entities(world, EntityArrow.class).get(0);
		assertEquals(speed, bullet.getSpeed(), 1e-6);
		assertEquals(speed, bullet.motionZ, 1e-6);
		assertEquals(damage, bullet.getDamage(), 1e-9);
		// 10 given minus one shot leaves 9.
		assertEquals(9, player.field_71071_by.count(ammo));
		// The first sound recorded is the shot itself.
		assertEquals("tskgm:" + sound, Host.sounds(world).get(0));
	}

	@ParameterizedTest
	@MethodSource("guns")
	void aMagazineOfShotsEndsInTheReload(Item gun, Item ammo, double speed, double damage, String sound, int magazine) {
		EntityPlayerMP player = Host.playerHolding(world, gun);
		ItemStack stack = player.func_184614_ca();
		// One round more than the magazine, so one is left at the end; an AK47 with 31 fires 29
		// here, the stack reads 29, the 30th shot starts the reload, and 1 round remains.
		Host.give(player, ammo, magazine + 1);
		for (int shot = 1; shot < magazine; shot++)
			assertTrue(shoot(player), "shot " + shot);
		assertEquals(magazine - 1, stack.func_77952_i());
		// No cooldown may start before the last round of the magazine.
		assertFalse(player.func_184811_cZ().func_185141_a(gun));
		assertTrue(shoot(player));
		assertEquals(60, player.func_184811_cZ().getRemainingTicks(gun));
		assertEquals(0, stack.func_77952_i());
		assertEquals("tskgm:m4_reload", Host.lastSound(world));
		assertEquals(1, player.field_71071_by.count(ammo));
	}

	@ParameterizedTest
	@MethodSource("guns")
	void withInfinityAShotTakesNoAmmo(Item gun, Item ammo, double speed, double damage, String sound, int magazine) {
		EntityPlayerMP player = Host.playerHolding(world, gun);
		// With this enchantment at level 1 on the held gun, the count of 10 must stay the same
		// after a shot.
		player.func_184614_ca().func_77966_a(Enchantments.field_185312_x, 1);
		Host.give(player, ammo, 10);
		assertTrue(shoot(player));
		assertEquals(10, player.field_71071_by.count(ammo));
	}

	@Test
	void aBulletThatLandsInABlockIsRemoved() {
		EntityPlayerMP player = Host.playerHolding(world, ItemAk47.block);
		Host.give(player, ItemRiflebullet.block, 10);
		player.rightClick(EnumHand.MAIN_HAND);
		// A world tick instead of a player tick, so the bullet is made and moved by the world's
		// update.
		world.tick();
		EntityArrow bullet = Host.entities(world, EntityArrow.class).get(0);
		world.tick();
		assertFalse(bullet.field_70128_L, "flies on through the air");
		// Stone ten blocks past the bullet's current z at y = 65, well within its 50-block step of
		// the next tick.
		world.func_175656_a(new BlockPos(0, 65, (int) bullet.field_70161_v + 10), Blocks.field_150348_b.func_176223_P());
		world.tick();
		// After that tick the bullet counts as in the ground and is already gone from the loaded
		// entities.
		assertTrue(bullet.isInGround());
		assertTrue(Host.entities(world, EntityArrow.class).isEmpty());
	}

	@Test
	void theGunsThatFireNothingAreSingleItemsInTheirTabs() {
		// Each row is a registry name and the expected creative tab, with null where the gun has
		// no tab.
		Object[][] guns = {{"aug_a3", TabRifles.tab}, {"bazooka", TabSpecial.tab}, {"sw27", TabPistols.tab}, {"benelli_m3", null},
				{"benelli_m4", null}, {"remington_870", null}, {"sawed_off", null}, {"spas_12", null}, {"toz_34", null},
				{"winchester_1887", null}};
		for (Object[] row : guns) {
			Item gun = ForgeRegistries.ITEMS.getValue(new ResourceLocation("tskgm", (String) row[0]));
			assertNotNull(gun, (String) row[0]);
			assertEquals(1, gun.getItemStackLimit());
			assertSame(row[1], gun.getCreativeTab());
			EntityPlayerMP player = Host.playerHolding(world, gun);
			// PASS on right-click means the item does nothing on use; the final check then expects
			// no sound from any of them.
			assertEquals(EnumActionResult.PASS, player.rightClick(EnumHand.MAIN_HAND));
		}
		assertNull(Host.lastSound(world));
	}
}
