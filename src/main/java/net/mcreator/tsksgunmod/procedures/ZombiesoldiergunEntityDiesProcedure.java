/*
 * Drops loot at a position: sometimes one ItemGlock17 item, and a random number of pistol bullet
 * items. executeProcedure needs x, y, z and world in the map. It spawns each drop as its own
 * one-item entity with a 10-tick pickup delay, and only when the world is not remote. The bullet
 * rolls are nested, so 0, 2, 5 or 9 bullets drop with chances of 20, 40, 28 and 12 percent, about
 * 3.28 on average. The 25 percent ItemGlock17 roll is independent of them.
 */
package net.mcreator.tsksgunmod.procedures;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.item.ItemGlock17;
import net.mcreator.tsksgunmod.item.ItemPistolbullet;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@ElementsTSKsGunMod.ModElement.Tag
public class ZombiesoldiergunEntityDiesProcedure extends ElementsTSKsGunMod.ModElement {
	public ZombiesoldiergunEntityDiesProcedure(ElementsTSKsGunMod instance) {
		super(instance, 151);
	}

	/**
	 * A missing x, y, z or world is reported on standard error and ends the call before any drop.
	 * The coordinates must be Integer values for the unboxing casts.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ZombiesoldiergunEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ZombiesoldiergunEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ZombiesoldiergunEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ZombiesoldiergunEntityDies!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (Math.random() < 0.25) {
			if (!world.field_72995_K) {
				// Each item appears at the integer corner x, y, z of the block, not at its centre.
				EntityItem entityToSpawn = new EntityItem(world, x, y, z,
						new ItemStack(ItemGlock17.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		// Failing this 80 percent roll also skips the nested rolls, so no bullets drop at all.
		// Passing it drops two.
		if (Math.random() < 0.8) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z,
						new ItemStack(ItemPistolbullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z,
						new ItemStack(ItemPistolbullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			// Reached with chance 0.8 × 0.5 = 0.4; it adds three bullets for a total of 5.
			if (Math.random() < 0.5) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z,
							new ItemStack(ItemPistolbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z,
							new ItemStack(ItemPistolbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z,
							new ItemStack(ItemPistolbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				// Reached with chance 0.4 × 0.3 = 0.12; it adds four more for a total of 9.
				if (Math.random() < 0.3) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x, y, z,
								new ItemStack(ItemPistolbullet.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x, y, z,
								new ItemStack(ItemPistolbullet.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x, y, z,
								new ItemStack(ItemPistolbullet.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x, y, z,
								new ItemStack(ItemPistolbullet.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
		}
	}
}
