/*
 * Reacts to a use of the stack by reading its func_77952_i value. If the entity is an EntityPlayer
 * whose field_71071_by reports a one-count ItemRiflebullet stack through func_70431_c, it sets a
 * cooldown on the stack's item. The values 3, 6 and so on up to 27 each give a cooldown of 20. Any
 * value above 29 gives a cooldown of 60, resets the value to 0 through func_77964_b and plays the
 * tskgm:m4_reload sound at x, y, z. All inputs arrive through the dependencies map, so the caller
 * must fill every key that executeProcedure checks.
 */
package net.mcreator.tsksgunmod.procedure;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.item.ItemRiflebullet;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

@ElementsTSKsGunMod.ModElement.Tag
public class ProcedureFamasRangeditemused extends ElementsTSKsGunMod.ModElement {
	public ProcedureFamasRangeditemused(ElementsTSKsGunMod instance) {
		super(instance, 140);
	}

	/**
	 * Each required key is checked for null before any cast. The first missing key prints its name
	 * to standard error and ends the call with no effect, so a partial map never reaches the casts
	 * below.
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
		// The int casts unbox the map values, so x, y and z must be stored as Integer objects; a
		// Double or Long would throw ClassCastException instead of converting. These coordinates
		// are used only as the sound position.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		// The ten tests are separate ifs rather than an else chain, but at most one can pass
		// because the value equals a single number; a value of 12 matches only the fourth test and
		// sets a cooldown of 20. For an entity that is not an EntityPlayer the conditional yields
		// false, so nothing in this method acts on other entities. Values between the multiples,
		// such as 1, 2, 28 or 29, match no test and leave the stack alone.
		if (((itemstack).func_77952_i() == 3) && ((entity instanceof EntityPlayer)
				? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflebullet.block, 1))
				: false) && (entity instanceof EntityPlayer))
			((EntityPlayer) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		if (((itemstack).func_77952_i() == 6) && ((entity instanceof EntityPlayer)
				? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflebullet.block, 1))
				: false) && (entity instanceof EntityPlayer))
			((EntityPlayer) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		if (((itemstack).func_77952_i() == 9) && ((entity instanceof EntityPlayer)
				? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflebullet.block, 1))
				: false) && (entity instanceof EntityPlayer))
			((EntityPlayer) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		if (((itemstack).func_77952_i() == 12) && ((entity instanceof EntityPlayer)
				? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflebullet.block, 1))
				: false) && (entity instanceof EntityPlayer))
			((EntityPlayer) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		if (((itemstack).func_77952_i() == 15) && ((entity instanceof EntityPlayer)
				? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflebullet.block, 1))
				: false) && (entity instanceof EntityPlayer))
			((EntityPlayer) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		if (((itemstack).func_77952_i() == 18) && ((entity instanceof EntityPlayer)
				? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflebullet.block, 1))
				: false) && (entity instanceof EntityPlayer))
			((EntityPlayer) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		if (((itemstack).func_77952_i() == 21) && ((entity instanceof EntityPlayer)
				? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflebullet.block, 1))
				: false) && (entity instanceof EntityPlayer))
			((EntityPlayer) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		if (((itemstack).func_77952_i() == 24) && ((entity instanceof EntityPlayer)
				? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflebullet.block, 1))
				: false) && (entity instanceof EntityPlayer))
			((EntityPlayer) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		if (((itemstack).func_77952_i() == 27) && ((entity instanceof EntityPlayer)
				? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflebullet.block, 1))
				: false) && (entity instanceof EntityPlayer))
			((EntityPlayer) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 20);
		// Unlike the tests above, this one uses greater-than, so any value from 30 upward takes
		// this branch; 30 and 45 are handled alike.
		if (((itemstack).func_77952_i() > 29) && ((entity instanceof EntityPlayer)
				? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflebullet.block, 1))
				: false)) {
			// The longer cooldown of 60 is set before the value is reset to 0, and 0 matches none
			// of the tests in this method.
			if ((entity instanceof EntityPlayer))
				((EntityPlayer) entity).func_184811_cZ().func_185145_a((itemstack).func_77973_b(), 60);
			(itemstack).func_77964_b(0);
			// The sound uses a null player argument, the integer position passed in, category
			// NEUTRAL, and 1 for both float arguments.
			world.func_184148_a((EntityPlayer) null, x, y, z,
					(net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("tskgm:m4_reload"))),
					net.minecraft.util.SoundCategory.NEUTRAL, 1, 1);
		}
	}
}
