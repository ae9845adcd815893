/*
 * Paces a gun item's firing by its damage value: at each third step of damage it puts the item on
 * a 20-tick cooldown, and above 29 it applies a 60-tick cooldown, resets damage to 0 and plays the
 * tskgm:m4_reload sound. executeProcedure reads its inputs from a string-keyed map filled by the
 * caller. It acts only when the entity is a player with at least one rifle bullet item somewhere
 * in the inventory. The damage value serves as a counter that this method reads and resets but
 * never raises.
 */
package net.mcreator.tsksgunmod.procedures;

import java.util.HashMap;

import net.mcreator.tsksgunmod.TSKsGunModElements;
import net.mcreator.tsksgunmod.item.RiflebulletItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

@TSKsGunModElements.ModElement.Tag
public class FamasRangeditemusedProcedure extends TSKsGunModElements.ModElement {
	public FamasRangeditemusedProcedure(TSKsGunModElements instance) {
		super(instance, 140);
	}

	/**
	 * Expects entity, x, y, z, itemstack and world in the map. The first missing or null key is
	 * reported on standard error and the method returns before changing anything, so a partial map
	 * has no effect. x, y and z must be Integer values, because the (int) casts unbox them.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure FamasRangeditemused!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure FamasRangeditemused!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure FamasRangeditemused!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure FamasRangeditemused!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure FamasRangeditemused!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure FamasRangeditemused!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		// Damage values 3, 6, 9 up to 27 each set a 20-tick cooldown on the stack's Item, which
		// blocks every stack of that item for the player. Example: damage 12 with one rifle bullet
		// in the inventory gives the pause, while damage 13, or 12 with no bullet, does nothing.
		// The inventory check only looks for the bullet and removes nothing.
		if (itemstack.func_77952_i() == 3 && entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RiflebulletItem.block, 1))
				&& entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		}
		if (itemstack.func_77952_i() == 6 && entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RiflebulletItem.block, 1))
				&& entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		}
		if (itemstack.func_77952_i() == 9 && entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RiflebulletItem.block, 1))
				&& entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		}
		if (itemstack.func_77952_i() == 12 && entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RiflebulletItem.block, 1))
				&& entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		}
		if (itemstack.func_77952_i() == 15 && entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RiflebulletItem.block, 1))
				&& entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		}
		if (itemstack.func_77952_i() == 18 && entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RiflebulletItem.block, 1))
				&& entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		}
		if (itemstack.func_77952_i() == 21 && entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RiflebulletItem.block, 1))
				&& entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		}
		if (itemstack.func_77952_i() == 24 && entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RiflebulletItem.block, 1))
				&& entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		}
		if (itemstack.func_77952_i() == 27 && entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RiflebulletItem.block, 1))
				&& entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		}
		// Any damage above 29 with a bullet present sets the 60-tick cooldown and returns damage
		// to 0, so the three-step checks begin again. At damage 30 with no bullet nothing changes,
		// so the item stays above 29 and this branch runs on the first later call that finds a
		// bullet.
		if (itemstack.func_77952_i() > 29 && entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RiflebulletItem.block, 1))) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 60);
			}
			(itemstack).func_196085_b(0);
			// A null player sends the sound to every nearby listener, the user included. It plays
			// at the integer block corner x, y, z with volume 1 and pitch 1.
			world.func_184148_a((PlayerEntity) null, (x), (y), (z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("tskgm:m4_reload"))),
					SoundCategory.NEUTRAL, (float) (1), (float) (1));
		}
	}
}
