/*
 * Subscribes to player ticks and, at the END phase of each, passes the player, its world and its
 * position cast to int into executeProcedure. That method checks the item returned by
 * func_184614_ca on a living entity and applies a PotionEffect of MobEffects.field_76421_d built
 * with a duration argument of 3. Ten listed items get amplifier 5, but only while
 * entity.func_70093_af() is true. Eight other items get amplifier 0 with no further condition. The
 * handler re-adds the effect on every END tick for as long as its condition holds.
 */
package net.mcreator.tsksgunmod.procedure;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.item.ItemAs50;
import net.mcreator.tsksgunmod.item.ItemAug_a3;
import net.mcreator.tsksgunmod.item.ItemBarrett_M82;
import net.mcreator.tsksgunmod.item.ItemBazooka;
import net.mcreator.tsksgunmod.item.ItemCrossbow_loaded;
import net.mcreator.tsksgunmod.item.ItemDragunov;
import net.mcreator.tsksgunmod.item.ItemIntervention;
import net.mcreator.tsksgunmod.item.ItemL115a3;
import net.mcreator.tsksgunmod.item.ItemL118A1;
import net.mcreator.tsksgunmod.item.ItemM249;
import net.mcreator.tsksgunmod.item.ItemM60;
import net.mcreator.tsksgunmod.item.ItemMg36_LMG;
import net.mcreator.tsksgunmod.item.ItemMg_42;
import net.mcreator.tsksgunmod.item.ItemMinigun;
import net.mcreator.tsksgunmod.item.ItemRpd;
import net.mcreator.tsksgunmod.item.ItemRpk;
import net.mcreator.tsksgunmod.item.ItemSg550;
import net.mcreator.tsksgunmod.item.ItemSg_556;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsTSKsGunMod.ModElement.Tag
public class ProcedureScopeOnKeyPressed extends ElementsTSKsGunMod.ModElement {
	public ProcedureScopeOnKeyPressed(ElementsTSKsGunMod instance) {
		super(instance, 60);
	}

	/**
	 * This handler only sees events after preInit has registered the instance on
	 * MinecraftForge.EVENT_BUS. Skipping the START phase makes the procedure run once per player
	 * tick rather than twice.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer entity = event.player;
			World world = entity.field_70170_p;
			// The int casts truncate toward zero rather than rounding down, so -3.7 becomes -3 and
			// 3.7 becomes 3.
			int i = (int) entity.field_70165_t;
			int j = (int) entity.field_70163_u;
			int k = (int) entity.field_70161_v;
			{
				// The map also carries the world, the coordinates and the event itself, although
				// executeProcedure reads only the entity key.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This registration connects onPlayerTick to the event bus; without it the handler never
		// fires.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Only the entity key is required; if it is missing, the method reports this on standard error
	 * and returns with no effect.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ScopeOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For a non-living entity the comparisons use ItemStack.field_190927_a, and the trailing
		// instanceof test keeps the cast from running, so only a living entity can receive the
		// effect. Items are compared by reference with the item of a fresh one-count stack of each
		// listed block, so stack size and other stack data do not affect the match. For example,
		// holding ItemAs50 while func_70093_af() is false applies nothing here.
		if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemAs50.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemDragunov.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemAug_a3.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemL118A1.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemL115a3.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemBarrett_M82.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemSg550.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemIntervention.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemSg_556.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemCrossbow_loaded.block, 1).func_77973_b()))
				&& (entity.func_70093_af() && entity instanceof EntityLivingBase)) {
			((EntityLivingBase) entity)
					.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 3, 5, false, false));
		}
		// This list has no func_70093_af check, so holding any of its eight items applies
		// amplifier 0 on every call. The two ifs are evaluated independently of each other.
		if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemMinigun.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemRpk.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemRpd.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemM249.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemM60.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemMg36_LMG.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemMg_42.block, 1).func_77973_b())
				|| ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(ItemBazooka.block, 1).func_77973_b()))
				&& (entity instanceof EntityLivingBase)) {
			((EntityLivingBase) entity)
					.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 3, 0, false, false));
		}
	}
}
