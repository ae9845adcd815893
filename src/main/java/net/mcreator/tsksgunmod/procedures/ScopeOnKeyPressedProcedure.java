/*
 * Slows a player on every tick while certain gun items are held in the main hand. One group of ten
 * items gives a strong slowdown only while sneaking, and another group of eight gives a mild
 * slowdown in any stance. The constructor subscribes the instance to Forge's event bus, and
 * onPlayerTick packs the player, world, position and event into a map at the end of each player
 * tick. executeProcedure reads only the entity from that map. Each effect lasts 3 ticks and is
 * renewed every tick, so it holds while the condition holds and runs out within three ticks after
 * it stops.
 */
package net.mcreator.tsksgunmod.procedures;

import java.util.HashMap;

import net.mcreator.tsksgunmod.TSKsGunModElements;
import net.mcreator.tsksgunmod.item.As50Item;
import net.mcreator.tsksgunmod.item.Aug_a3Item;
import net.mcreator.tsksgunmod.item.Barrett_M82Item;
import net.mcreator.tsksgunmod.item.BazookaItem;
import net.mcreator.tsksgunmod.item.Crossbow_loadedItem;
import net.mcreator.tsksgunmod.item.DragunovItem;
import net.mcreator.tsksgunmod.item.InterventionItem;
import net.mcreator.tsksgunmod.item.L115a3Item;
import net.mcreator.tsksgunmod.item.L118A1Item;
import net.mcreator.tsksgunmod.item.M249Item;
import net.mcreator.tsksgunmod.item.M60Item;
import net.mcreator.tsksgunmod.item.Mg36_LMGItem;
import net.mcreator.tsksgunmod.item.Mg_42Item;
import net.mcreator.tsksgunmod.item.MinigunItem;
import net.mcreator.tsksgunmod.item.RpdItem;
import net.mcreator.tsksgunmod.item.RpkItem;
import net.mcreator.tsksgunmod.item.Sg550Item;
import net.mcreator.tsksgunmod.item.Sg_556Item;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@TSKsGunModElements.ModElement.Tag
public class ScopeOnKeyPressedProcedure extends TSKsGunModElements.ModElement {
	public ScopeOnKeyPressedProcedure(TSKsGunModElements instance) {
		super(instance, 60);
		// Registering here is what lets onPlayerTick receive events; without it the
		// @SubscribeEvent method is never called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in a START and an END phase each tick. Filtering to END runs the
		// checks once per player per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			// Casting the double position truncates toward zero, so a player at x = -3.7 is passed
			// as -3, not -4.
			int i = (int) entity.field_70165_t;
			int j = (int) entity.field_70163_u;
			int k = (int) entity.field_70161_v;

			// Only the entity entry is read by executeProcedure; the other entries do not affect
			// the result.
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Can also be called directly with a map. A missing entity is reported on standard error and
	 * ends the call without effect.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ScopeOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each alternative reads the main-hand stack again and compares Items by identity, so the
		// count, damage and tags of the held stack do not matter. A non-living entity is given the
		// empty stack in place of a hand, and the trailing instanceof check guards the cast below.
		// A match on one of the ten items while sneaking applies slowness with amplifier 5 (level
		// VI) for 3 ticks, with the ambient and particle flags off.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(As50Item.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(DragunovItem.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Aug_a3Item.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(L118A1Item.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(L115a3Item.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Barrett_M82Item.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Sg550Item.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(InterventionItem.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Sg_556Item.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Crossbow_loadedItem.block, 1).func_77973_b())
				&& entity.func_70093_af() && (entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 3, 5, (false), (false)));
		}
		// These eight items apply amplifier 0 (level I) for 3 ticks with no sneaking test, so they
		// slow the player whenever one of them is held.
		if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(MinigunItem.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(RpkItem.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(RpdItem.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(M249Item.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(M60Item.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Mg36_LMGItem.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(Mg_42Item.block, 1).func_77973_b()
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(BazookaItem.block, 1).func_77973_b())
				&& (entity instanceof LivingEntity)) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 3, 0, (false), (false)));
		}
	}
}
