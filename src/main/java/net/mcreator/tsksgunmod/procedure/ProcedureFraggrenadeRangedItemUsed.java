/*
 * Puts the thrown grenade item on cooldown for the player who used it, given entity and itemstack
 * in a map.
 */
package net.mcreator.tsksgunmod.procedure;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

@ElementsTSKsGunMod.ModElement.Tag
public class ProcedureFraggrenadeRangedItemUsed extends ElementsTSKsGunMod.ModElement {
	public ProcedureFraggrenadeRangedItemUsed(ElementsTSKsGunMod instance) {
		super(instance, 212);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// A missing or null key prints to stderr and returns; neither is cast before both are
		// present.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure FraggrenadeRangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure FraggrenadeRangedItemUsed!");
			return;
		}
		// A non-player entity passes the checks but gets no cooldown; the cooldown is per item, so
		// every stack of this grenade waits alike.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// One throw a second: the thrown item cools down for 20 ticks.
		if ((entity instanceof EntityPlayer))
			((EntityPlayer) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
	}
}
