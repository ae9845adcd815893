/*
 * Reloads a gun stack that uses pistol bullets once its damage shows the magazine spent. The
 * caller fills a map with entity, x, y, z, itemstack and world; the reload runs only for a player
 * who carries a pistol bullet.
 */
package net.mcreator.tsksgunmod.procedure;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.item.ItemPistolbullet;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

@ElementsTSKsGunMod.ModElement.Tag
public class ProcedureDeagleRangedItemUsed extends ElementsTSKsGunMod.ModElement {
	public ProcedureDeagleRangedItemUsed(ElementsTSKsGunMod instance) {
		super(instance, 182);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Missing or null keys print to stderr and return early, before any cast, so the stack and
		// world stay untouched.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DeagleRangedItemUsed!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DeagleRangedItemUsed!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DeagleRangedItemUsed!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DeagleRangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure DeagleRangedItemUsed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DeagleRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The casts to int need boxed Integers in the map; a Double stored there throws
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		// Past the magazine of 7, a player who carries the ammo reloads: a 60 cooldown,
		// the damage back to 0 and the reload sound.
		if (((itemstack).func_77952_i() > 6) && ((entity instanceof EntityPlayer)
				? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolbullet.block, 1))
				: false)) {
			// Example: damage 7 passes 7 > 6 and a carried bullet starts the reload; at 6 the
			// inventory is never asked. The cooldown is 60 ticks, three seconds, and the check
			// removes no bullet.
			if ((entity instanceof EntityPlayer))
				((EntityPlayer) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 60);
			(itemstack).func_77964_b(0);
			// No player is excluded because the first argument is null; the sound plays at the int
			// x, y, z with volume and pitch 1.
			world.func_184148_a((EntityPlayer) null, x, y, z,
					(net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("tskgm:m4_reload"))),
					net.minecraft.util.SoundCategory.NEUTRAL, 1, 1);
		}
	}
}
