/*
 * Exercises the FAMAS item end to end: each test builds a fresh world and a player holding the gun
 * in slot 0, right-clicks, ticks the player and counts the gun's bullet entities to see whether a
 * shot fired. The checks cover one shot, a full thirty-round magazine ending in a reload, the
 * pause after every third shot, and firing with no ammo in survival and creative.
 */
package net.mcreator.tsksgunmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.tsksgunmod.item.ItemFamas;
import net.mcreator.tsksgunmod.item.ItemRiflebullet;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;

class FamasTest {
	private final WorldServer world = Host.world();
	private final EntityPlayerMP player = Host.playerHolding(world, ItemFamas.block);
	/**
	 * Read once, at construction; later asserts expect this same stack to still be in the player's
	 * hand and to carry the shot count.
	 */
	private final ItemStack famas = player.func_184614_ca();

	private int bullets() {
		return Host.entities(world, ItemFamas.EntityArrowCustom.class).size();
	}

	/** Right-click and one tick: returns whether a bullet flew. */
	private boolean shoot() {
		// A shot counts only if the number of bullet entities grows, so bullets left from earlier
		// shots do not matter.
		int before = bullets();
		player.rightClick(EnumHand.MAIN_HAND);
		// The player tick runs the gun's per-tick logic, so a right-click with no tick after it
		// may not fire.
		player.func_70071_h_();
		return bullets() > before;
	}

	@Test
	void aShotFiresOneBulletAlongTheLookAndTakesOneRound() {
		Host.give(player, ItemRiflebullet.block, 64);
		assertTrue(shoot());
		ItemFamas.EntityArrowCustom bullet = Host.entities(world, ItemFamas.EntityArrowCustom.class).get(0);
		assertEquals(50, bullet.getSpeed(), 1e-6);
		// The player looks along +z, so the full speed of 50 shows up entirely in motionZ.
		assertEquals(50, bullet.motionZ, 1e-6);
		assertEquals(0.3, bullet.getDamage(), 1e-9);
		assertEquals(63, player.field_71071_by.count(ItemRiflebullet.block));
		assertEquals(1, famas.func_77952_i());
		assertEquals("tskgm:m4_shot", Host.lastSound(world));
	}

	@Test
	void thirtyShotsEndInTheReload() {
		Host.give(player, ItemRiflebullet.block, 64);
		int shots = 0;
		// Failed shoot calls still use up a tick, so the cap of 1000 stops the loop if the gun
		// never reaches thirty shots.
		for (int tick = 0; tick < 1000 && shots < 30; tick++)
			if (shoot())
				shots++;
		assertEquals(30, shots);
		assertEquals(60, player.func_184811_cZ().getRemainingTicks(ItemFamas.block));
		assertEquals(0, famas.func_77952_i());
		assertEquals("tskgm:m4_reload", Host.lastSound(world));
		// 64 rounds given minus 30 fired leaves 34.
		assertEquals(34, player.field_71071_by.count(ItemRiflebullet.block));
	}

	@Test
	void everyThirdShotPausesTheGunForTwentyTicks() {
		Host.give(player, ItemRiflebullet.block, 64);
		for (int i = 0; i < 3; i++)
			assertTrue(shoot());
		// The twenty calls right after the third shot must all fail, and the twenty-first must
		// fire again.
		for (int tick = 0; tick < 20; tick++)
			assertFalse(shoot(), "tick " + tick);
		assertTrue(shoot());
	}

	@Test
	void withoutBulletsNothingFiresUnlessCreative() {
		assertFalse(shoot());
		assertEquals(0, famas.func_77952_i());
		// The player got no rounds, so this flag alone lets the next shot fire; the stack value
		// still reads 0 afterwards.
		player.field_71075_bZ.field_75098_d = true;
		assertTrue(shoot());
		assertEquals(0, famas.func_77952_i());
	}
}
