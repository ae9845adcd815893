/*
 * Checks the night-vision helmet: wearing it in the head slot gives an effect after one world
 * tick, and only holding it does not. The goggles model is built once and reused. The tick
 * procedure, given no entity, only prints an error.
 */
package net.mcreator.tsksgunmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

import net.mcreator.tsksgunmod.item.ItemNight_vision;
import net.mcreator.tsksgunmod.procedure.ProcedureNightvisionHelmetTickEvent;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.WorldServer;

class NightVisionTest {
	private final WorldServer world = Host.world();

	@Test
	void wearingTheHelmetGivesNightVision() {
		assertEquals(EntityEquipmentSlot.HEAD, ((ItemArmor) ItemNight_vision.helmet).armorType);
		EntityPlayerMP wearer = Host.playerHolding(world, null);
		// One player wears the helmet and another only holds it, so a single world tick shows that
		// wearing it matters.
		wearer.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemNight_vision.helmet, 1));
		EntityPlayerMP holder = Host.playerHolding(world, ItemNight_vision.helmet);
		world.tick();
		PotionEffect effect = wearer.getActivePotionEffect(MobEffects.field_76439_r);
		// Duration 220, amplifier 0, no particles.
		assertEquals(220, effect.getDuration());
		assertEquals(0, effect.getAmplifier());
		assertFalse(effect.doesShowParticles());
		assertNull(holder.getActivePotionEffect(MobEffects.field_76439_r));
	}

	@Test
	void theGogglesModelIsBuiltOnceWithoutTheDefaultHeadwear() {
		EntityPlayerMP wearer = Host.playerHolding(world, null);
		ItemStack helmet = new ItemStack(ItemNight_vision.helmet, 1);
		ModelBiped model = ItemNight_vision.helmet.getArmorModel(wearer, helmet, EntityEquipmentSlot.HEAD, null);
		// The same model object comes back on the second call, so it is cached and not rebuilt.
		assertSame(model, ItemNight_vision.helmet.getArmorModel(wearer, helmet, EntityEquipmentSlot.HEAD, null));
		assertFalse(model.field_78116_c.children.isEmpty());
		// The head part gains children, while the part whose cube list is checked stays empty.
		assertTrue(model.field_178720_f.field_78804_l.isEmpty());
	}

	@Test
	void withoutTheEntityTheProcedureOnlyComplains() {
		// An empty map has no "entity" key, so the procedure must only print this message.
		String err = Host.stderrOf(() -> ProcedureNightvisionHelmetTickEvent.executeProcedure(new HashMap<>()));
		assertEquals("Failed to load dependency entity for procedure NightvisionHelmetTickEvent!", err.trim());
	}
}
