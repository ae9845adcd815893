/*
 * Spawns a random mix of ammunition and throwable item drops at one block position, given a
 * dependency map holding x, y, z and a world. executeProcedure checks the four keys, unboxes them,
 * then runs eleven top-level random gates, several with nested gates, in a fixed order. Each gate
 * that passes spawns its items as separate one-item entities at the same position. No state is
 * kept between calls, and every Math.random() call is a fresh draw, so one gate's outcome never
 * changes the odds of another.
 */
package net.mcreator.tsksgunmod.procedure;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.item.ItemBazooka_rocket;
import net.mcreator.tsksgunmod.item.ItemCrossbow_bolt;
import net.mcreator.tsksgunmod.item.ItemFraggrenade;
import net.mcreator.tsksgunmod.item.ItemMolotov;
import net.mcreator.tsksgunmod.item.ItemPistolbullet;
import net.mcreator.tsksgunmod.item.ItemRevolverbullet;
import net.mcreator.tsksgunmod.item.ItemRiflebullet;
import net.mcreator.tsksgunmod.item.ItemShotgunshell;
import net.mcreator.tsksgunmod.item.ItemSmgbullet;
import net.mcreator.tsksgunmod.item.ItemSmoke_grenade;
import net.mcreator.tsksgunmod.item.ItemSniperbullet;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@ElementsTSKsGunMod.ModElement.Tag
public class ProcedureBoxBroken extends ElementsTSKsGunMod.ModElement {
	public ProcedureBoxBroken(ElementsTSKsGunMod instance) {
		// The element instance and the number 71 are handed unchanged to the ModElement base
		// constructor.
		super(instance, 71);
	}

	/**
	 * Reads "x", "y", "z" and "world" from the map and spawns the drops for one call; it returns
	 * nothing. Every drop is a new stack of size 1, so with all gates failing nothing appears, and
	 * with all passing the total is 54 items: eight six-item groups plus three two-item groups.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The keys are checked in the order x, y, z, world, and the first missing one logs to
		// stderr and returns before any random draw or spawn. Later keys are then not checked, so
		// only one message appears per call.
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
		// Casting an Object to int unboxes through Integer, so the coordinates must be stored as
		// Integer; a Double or Long value here throws ClassCastException instead of logging.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// The world value must be a World or a subclass, or this cast throws.
		World world = (World) dependencies.get("world");
		// First group, pistol bullets only: 90% gives two, then independent 70% and 50% draws add
		// two each. Expected pistol bullets from this group are 0.9 × (2 + 1.4 + 1.0) = 3.96, and
		// all six appear with odds 0.9 × 0.7 × 0.5 = 0.315.
		if ((Math.random() < 0.9)) {
			// Every spawn in the file sits behind this same !world.field_72995_K check. When the
			// flag is true, the random draws still run but no entity is created.
			if (!world.field_72995_K) {
				// The int coordinates widen to double for the EntityItem constructor, so every
				// drop from one call starts at the exact same point.
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemPistolbullet.block, 1));
				// Each spawned entity gets func_174867_a(10) before it is added to the world, the
				// same value at every spawn site below.
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemPistolbullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			// This draw only happens when the outer 90% gate passed, so these two extra bullets
			// come with overall odds 0.9 × 0.7 = 0.63.
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemPistolbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemPistolbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
			// This draw is independent of the 70% one above, so both, either or neither extra pair
			// can drop.
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemPistolbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemPistolbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
		}
		// The next three groups each pair one throwable with one rifle bullet and have no nested
		// gates. Together they yield up to three rifle bullets, with expected 0.7 + 0.65 + 0.55 =
		// 1.9.
		if ((Math.random() < 0.7)) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemSmoke_grenade.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemRiflebullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		// At 65%, a molotov and a rifle bullet drop together or not at all.
		if ((Math.random() < 0.65)) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemMolotov.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemRiflebullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		// At 55%, a frag grenade and a rifle bullet drop together or not at all.
		if ((Math.random() < 0.55)) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemFraggrenade.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemRiflebullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		// Rifle group: 50% gives one pistol and one rifle bullet, then nested 70% and 50% draws
		// add two rifle bullets each. Its expected rifle count is 0.5 × (1 + 1.4 + 1.0) = 1.7,
		// bringing the file's total expected rifle bullets to 3.6.
		if ((Math.random() < 0.5)) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemPistolbullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemRiflebullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			// Overall odds for this extra pair are 0.5 × 0.7 = 0.35.
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemRiflebullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemRiflebullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
			// Overall odds for this pair are 0.5 × 0.5 = 0.25, independent of the pair above.
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemRiflebullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemRiflebullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
		}
		// Revolver group, same shape as the rifle group but gated at 40%: one pistol plus one
		// revolver bullet, then up to four more revolver bullets. Expected revolver bullets are
		// 0.4 × (1 + 1.4 + 1.0) = 1.36.
		if ((Math.random() < 0.4)) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemPistolbullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemRevolverbullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			// Overall odds 0.4 × 0.7 = 0.28.
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemRevolverbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemRevolverbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemRevolverbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemRevolverbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
		}
		// The SMG group opens the run of 30% groups. Each spawns one pistol bullet plus one of its
		// own item, then nested 70% and 50% draws add two more of that item each. Each such
		// group's expected own-item count is 0.3 × 3.4 = 1.02.
		if ((Math.random() < 0.3)) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemPistolbullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemSmgbullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemSmgbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemSmgbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemSmgbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemSmgbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
		}
		// Shotgun shell group, same 30% shape as the SMG group.
		if ((Math.random() < 0.3)) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemPistolbullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemShotgunshell.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemShotgunshell.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemShotgunshell.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemShotgunshell.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemShotgunshell.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
		}
		// Bazooka rocket group, same 30% shape. All five of its possible rockets drop only with
		// odds 0.3 × 0.7 × 0.5 = 0.105.
		if ((Math.random() < 0.3)) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemPistolbullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemBazooka_rocket.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemBazooka_rocket.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemBazooka_rocket.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemBazooka_rocket.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemBazooka_rocket.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
		}
		// Crossbow bolt group, same 30% shape as the three before it.
		if ((Math.random() < 0.3)) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemPistolbullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemCrossbow_bolt.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemCrossbow_bolt.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemCrossbow_bolt.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemCrossbow_bolt.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemCrossbow_bolt.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
		}
		// Rarest group at 10%: one pistol and one sniper bullet. Here the 50% draw comes before
		// the 70% one, but since the draws are independent, the odds are the same as in the other
		// groups. Expected sniper bullets are 0.1 × (1 + 1.0 + 1.4) = 0.34.
		if ((Math.random() < 0.1)) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemPistolbullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemSniperbullet.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			// Overall odds 0.1 × 0.5 = 0.05 for this extra pair.
			if ((Math.random() < 0.5)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemSniperbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemSniperbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
			// Overall odds 0.1 × 0.7 = 0.07; all five sniper bullets together need 0.1 × 0.5 × 0.7
			// = 0.035.
			if ((Math.random() < 0.7)) {
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemSniperbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, x, y, z, new ItemStack(ItemSniperbullet.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
			}
		}
	}
}
