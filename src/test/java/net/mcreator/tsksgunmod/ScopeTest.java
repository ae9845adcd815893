/*
 * Checks the scoped and heavy guns on both sides. On the server, one player tick applies the
 * effect read by slownessAfterATick, which depends on the item held and on sneaking. On the
 * client, a posted HELMET overlay event draws the scope texture over the screen. Each overlay
 * check sets Minecraft's current player and clears Gui.DRAWN first, so a count reflects one event
 * only.
 */
package net.mcreator.tsksgunmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.tsksgunmod.item.ItemAk47;
import net.mcreator.tsksgunmod.item.ItemAs50;
import net.mcreator.tsksgunmod.item.ItemAug_a3;
import net.mcreator.tsksgunmod.item.ItemBazooka;
import net.mcreator.tsksgunmod.item.ItemDragunov;
import net.mcreator.tsksgunmod.item.ItemGlock17;
import net.mcreator.tsksgunmod.item.ItemMinigun;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;

class ScopeTest {
	static {
		// Loads the mod before the static helpers read any item field.
		Host.world();
	}

	private static PotionEffect slownessAfterATick(Item held, boolean sneaking) {
		// A fresh world for each call keeps effects from earlier calls off this player.
		EntityPlayerMP player = Host.playerHolding(Host.world(), held);
		player.setSneaking(sneaking);
		player.func_70071_h_();
		return player.getActivePotionEffect(MobEffects.field_76421_d);
	}

	@Test
	void sneakingWithAScopeSlowsHardHoldingAnLmgSlowsLittleAPistolNot() {
		for (Item scoped : new Item[]{ItemDragunov.block, ItemAug_a3.block}) {
			PotionEffect effect = slownessAfterATick(scoped, true);
			// Sneaking with either scoped gun gives amplifier 5 for 3 ticks.
			assertEquals(5, effect.getAmplifier());
			assertEquals(3, effect.getDuration());
		}
		assertNull(slownessAfterATick(ItemDragunov.block, false));
		// These two give amplifier 0 without sneaking, while the sneaking Glock gives no effect at
		// all.
		for (Item lmg : new Item[]{ItemMinigun.block, ItemBazooka.block})
			assertEquals(0, slownessAfterATick(lmg, false).getAmplifier());
		assertNull(slownessAfterATick(ItemGlock17.block, true));
	}

	private static int drawnAfterHelmetOverlay(Item held, boolean sneaking, boolean post) {
		// A client-side player in a new World(true) is made the current player, so the overlay
		// handler reads its held item and sneaking state.
		EntityPlayerSP player = new EntityPlayerSP(new World(true));
		player.field_71071_by.field_70462_a.set(0, new ItemStack(held, 1));
		player.setSneaking(sneaking);
		Minecraft.func_71410_x().field_71439_g = player;
		Gui.DRAWN.clear();
		// A 427 by 240 screen; the scope must start at 0, 0 and cover at least that much.
		ScaledResolution screen = new ScaledResolution(427, 240);
		MinecraftForge.EVENT_BUS.post(post ? new RenderGameOverlayEvent.Post(screen, ElementType.HELMET)
				: new RenderGameOverlayEvent.Pre(screen, ElementType.HELMET));
		return Gui.DRAWN.size();
	}

	@Test
	void theScopeCoversTheScreenOnlyWhenSneakingWithAScopedGun() {
		assertEquals(1, drawnAfterHelmetOverlay(ItemAs50.block, true, true));
		// Read right after the call that drew it, because every later call clears the list.
		Gui.DrawnRect rect = Gui.DRAWN.get(0);
		assertEquals("tskgm:textures/scope.png", rect.texture.toString());
		assertTrue(rect.x == 0 && rect.y == 0 && rect.width >= 427 && rect.height >= 240);
		assertEquals(16, Minecraft.func_71410_x().field_71446_o.getBoundImage().getWidth());
		// Not sneaking, holding an unscoped gun, or getting the Pre event instead of Post must
		// each draw nothing.
		assertEquals(0, drawnAfterHelmetOverlay(ItemAs50.block, false, true));
		assertEquals(0, drawnAfterHelmetOverlay(ItemAk47.block, true, true));
		assertEquals(0, drawnAfterHelmetOverlay(ItemAs50.block, true, false));
	}
}
