/*
 * Spawns a random assortment of single-item drops of ammunition and throwables at a block
 * position, taking its inputs from a string-keyed dependency map. executeProcedure first checks
 * that the x, y, z and world entries are present, then runs a series of independent Math.random()
 * rolls from top to bottom. Each passing top-level roll drops a fixed pair of items, and most also
 * carry nested rolls that each add two more of that block's item. Nothing is stored between calls,
 * so every invocation re-rolls from scratch.
 */
package net.mcreator.tsksgunmod.procedures;

import java.util.HashMap;

import net.mcreator.tsksgunmod.TSKsGunModElements;
import net.mcreator.tsksgunmod.item.Bazooka_rocketItem;
import net.mcreator.tsksgunmod.item.Crossbow_boltItem;
import net.mcreator.tsksgunmod.item.FraggrenadeItem;
import net.mcreator.tsksgunmod.item.MolotovItem;
import net.mcreator.tsksgunmod.item.PistolbulletItem;
import net.mcreator.tsksgunmod.item.RevolverbulletItem;
import net.mcreator.tsksgunmod.item.RiflebulletItem;
import net.mcreator.tsksgunmod.item.ShotgunshellItem;
import net.mcreator.tsksgunmod.item.SmgbulletItem;
import net.mcreator.tsksgunmod.item.Smoke_grenadeItem;
import net.mcreator.tsksgunmod.item.SniperbulletItem;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@TSKsGunModElements.ModElement.Tag
public class BoxBrokenProcedure extends TSKsGunModElements.ModElement {
	/**
	 * Only passes this element's instance and the number 71 up to the mod-element superclass; the
	 * procedure itself is static and needs no instance state.
	 */
	public BoxBrokenProcedure(TSKsGunModElements instance) {
		super(instance, 71);
	}

	/**
	 * Expects x, y and z as boxed Integer values and world as a World; the method returns nothing,
	 * and its whole effect is the items handed to the world.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// The checks run in the order x, y, z, world and each returns at once, so only the first
		// missing or null entry is reported and no item is ever spawned from a partial map.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BoxBroken!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BoxBroken!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BoxBroken!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BoxBroken!");
			return;
		}
		// Casting an Object straight to int unboxes an Integer, so a caller that puts in a Double
		// or Long gets a ClassCastException here instead of the stderr message above.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Random loot rolls; items are only spawned when field_72995_K (client side) is false
		if ((Math.random() < 0.9)) {
			// The random rolls happen on both sides, but the spawn is skipped whenever the flag is
			// true, so a call there only consumes random numbers.
			if (!world.field_72995_K) {
				// Every stack has a count of 1, so two items of one kind come from two separate
				// entities rather than one stack of two; the int coordinates are widened to
				// double, so the entity sits at the exact integer position with no offset.
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(PistolbulletItem.block, 1));
				// Every spawned entity in this method receives the same argument 10 before it is
				// added, so changing this behaviour means editing each repeated block.
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			// This second spawn shares the 0.9 roll with the first, so the pair always appears
			// together: zero or two pistol bullets from this part, never one.
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(PistolbulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			// The nested rolls are separate if statements, not else-if, so both can pass; the 0.9
			// block yields 2, 4 or 6 pistol bullets, an expected 0.9 × (2 + 0.7×2 + 0.5×2) = 3.96
			// per call.
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(PistolbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(PistolbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Independent of the 0.7 roll above; reaching all six pistol bullets needs 0.9 × 0.7 ×
			// 0.5 = 0.315 probability.
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(PistolbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(PistolbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Math.random() returns a value in [0, 1), so "< 0.7" passes 70% of the time; this block
		// has no nested rolls and gives exactly one smoke grenade plus one rifle bullet or
		// nothing.
		if ((Math.random() < 0.7)) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(Smoke_grenadeItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(RiflebulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// Same shape as the block above with a 65% chance, so each call adds an expected 0.65
		// molotovs and 0.65 rifle bullets.
		if ((Math.random() < 0.65)) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(MolotovItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(RiflebulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// A 55% roll for one frag grenade and one rifle bullet; the three throwable blocks
		// together give 0 to 3 extra rifle bullets from these pairs alone.
		if ((Math.random() < 0.55)) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(FraggrenadeItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(RiflebulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// Starts the rifle bundle: one pistol bullet and one rifle bullet on a 50% roll, then up
		// to four more rifle bullets from the nested rolls, so 1, 3 or 5 rifle bullets come from
		// this block.
		if ((Math.random() < 0.5)) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(PistolbulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(RiflebulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			// Reached only after the outer 0.5 roll passes, so this pair's overall chance is 0.5 ×
			// 0.7 = 0.35.
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(RiflebulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(RiflebulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Overall chance 0.5 × 0.5 = 0.25; a fresh random number is drawn here, so its result
			// does not depend on the 0.7 roll.
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(RiflebulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(RiflebulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Revolver bundle on a 40% roll, same layout as the rifle one: one pistol bullet, one
		// revolver bullet, then two optional nested pairs, giving 1 to 5 revolver bullets.
		if ((Math.random() < 0.4)) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(PistolbulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(RevolverbulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			// Overall 0.4 × 0.7 = 0.28 for these two revolver bullets.
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(RevolverbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(RevolverbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Overall 0.4 × 0.5 = 0.2, and it is drawn independently of the 0.7 roll above.
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(RevolverbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(RevolverbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// The four bundles from here on, SMG, shotgun, bazooka and crossbow, each use a 30% outer
		// roll and the same 0.7 then 0.5 nested rolls; each adds one pistol bullet and 1, 3 or 5
		// of its own item. The expected SMG count is 0.3 × (1 + 1.4 + 1.0) = 1.02.
		if ((Math.random() < 0.3)) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(PistolbulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(SmgbulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(SmgbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(SmgbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(SmgbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(SmgbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Shotgun shells follow the same 30% layout, so they share the 1.02 expected count,
		// independent of the SMG roll just made.
		if ((Math.random() < 0.3)) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(PistolbulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(ShotgunshellItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(ShotgunshellItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(ShotgunshellItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(ShotgunshellItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(ShotgunshellItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// On a passing 30% roll the bazooka bundle gives up to five rockets; all spawns land on
		// the same coordinates as every other item.
		if ((Math.random() < 0.3)) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(PistolbulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(Bazooka_rocketItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(Bazooka_rocketItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(Bazooka_rocketItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(Bazooka_rocketItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(Bazooka_rocketItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// Crossbow bolts follow the same 30% pattern; up to eleven top-level rolls can pass in one
		// call, so pistol bullets accumulate from many bundles as well as from the first block.
		if ((Math.random() < 0.3)) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(PistolbulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(Crossbow_boltItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(Crossbow_boltItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(Crossbow_boltItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(Crossbow_boltItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(Crossbow_boltItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
		// The rarest roll at 10%; it gives one pistol bullet and one sniper bullet before its
		// nested rolls.
		if ((Math.random() < 0.1)) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(PistolbulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(SniperbulletItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
			// Here the 0.5 roll comes before the 0.7 one, unlike the other bundles, but since the
			// draws are independent the odds are unchanged: 0.1 × 0.5 = 0.05 for this pair.
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(SniperbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(SniperbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
			// Overall 0.1 × 0.7 = 0.07; with both nested pairs passing, one call yields at most
			// five sniper bullets, which happens with probability 0.1 × 0.5 × 0.7 = 0.035.
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(SniperbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				if (!world.field_72995_K) {
					ItemEntity entityToSpawn = new ItemEntity(world, (x), (y), (z), new ItemStack(SniperbulletItem.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
			}
		}
	}
}
