/*
 * Keeps night vision on any living entity it is given by reapplying the effect on each call; other
 * entities are ignored.
 */
package net.mcreator.tsksgunmod.procedure;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

@ElementsTSKsGunMod.ModElement.Tag
public class ProcedureNightvisionHelmetTickEvent extends ElementsTSKsGunMod.ModElement {
	public ProcedureNightvisionHelmetTickEvent(ElementsTSKsGunMod instance) {
		super(instance, 215);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure NightvisionHelmetTickEvent!");
			return;
		}
		// The effect lasts 220 ticks at amplifier 0 with the ambient and particle flags off, so it
		// fades about 11 seconds after the calls stop.
		Entity entity = (Entity) dependencies.get("entity");
		// Renewed each tick the helmet is worn, so the night vision never runs out meanwhile.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76439_r, 220, 0, false, false));
	}
}
