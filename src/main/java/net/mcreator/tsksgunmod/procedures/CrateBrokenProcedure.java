/*
 * Spawns random weapon and gear drops as item entities at a block position, using a dependency map
 * supplied by the caller. executeProcedure first returns early if any of its five keys is missing.
 * It then makes three independent draws: a bonus GunItem for a qualifying server player, one
 * pistol from a chain whose final branch always drops something, and one item from a long chain
 * that can end with no drop. Spawning happens only when the given world is not remote, and each
 * drop gets the same pickup delay.
 */
package net.mcreator.tsksgunmod.procedures;

import java.util.HashMap;

import net.mcreator.tsksgunmod.TSKsGunModElements;
import net.mcreator.tsksgunmod.item.Ak47Item;
import net.mcreator.tsksgunmod.item.As50Item;
import net.mcreator.tsksgunmod.item.Aug_a3Item;
import net.mcreator.tsksgunmod.item.Barrett_M82Item;
import net.mcreator.tsksgunmod.item.BazookaItem;
import net.mcreator.tsksgunmod.item.Benelli_m3Item;
import net.mcreator.tsksgunmod.item.Benelli_m4Item;
import net.mcreator.tsksgunmod.item.BulletproofItem;
import net.mcreator.tsksgunmod.item.Colt_pythonItem;
import net.mcreator.tsksgunmod.item.Crossbow_loadedItem;
import net.mcreator.tsksgunmod.item.DeagleItem;
import net.mcreator.tsksgunmod.item.DragunovItem;
import net.mcreator.tsksgunmod.item.Fire_axeItem;
import net.mcreator.tsksgunmod.item.Glock17Item;
import net.mcreator.tsksgunmod.item.Glock18Item;
import net.mcreator.tsksgunmod.item.Grease_gunItem;
import net.mcreator.tsksgunmod.item.GunItem;
import net.mcreator.tsksgunmod.item.InterventionItem;
import net.mcreator.tsksgunmod.item.KatanaItem;
import net.mcreator.tsksgunmod.item.L115a3Item;
import net.mcreator.tsksgunmod.item.L118A1Item;
import net.mcreator.tsksgunmod.item.M16a1Item;
import net.mcreator.tsksgunmod.item.M1_garandItem;
import net.mcreator.tsksgunmod.item.M32_MGLItem;
import net.mcreator.tsksgunmod.item.M4a1Item;
import net.mcreator.tsksgunmod.item.M60Item;
import net.mcreator.tsksgunmod.item.MacheteItem;
import net.mcreator.tsksgunmod.item.Mg36_LMGItem;
import net.mcreator.tsksgunmod.item.Mg_42Item;
import net.mcreator.tsksgunmod.item.Mini_uziItem;
import net.mcreator.tsksgunmod.item.MinigunItem;
import net.mcreator.tsksgunmod.item.Mosin_NagantItem;
import net.mcreator.tsksgunmod.item.Mp5Item;
import net.mcreator.tsksgunmod.item.Mp7Item;
import net.mcreator.tsksgunmod.item.Night_visionItem;
import net.mcreator.tsksgunmod.item.P90tItem;
import net.mcreator.tsksgunmod.item.Remington_870Item;
import net.mcreator.tsksgunmod.item.RpdItem;
import net.mcreator.tsksgunmod.item.RpkItem;
import net.mcreator.tsksgunmod.item.Sawed_offItem;
import net.mcreator.tsksgunmod.item.Scar_hItem;
import net.mcreator.tsksgunmod.item.Sg550Item;
import net.mcreator.tsksgunmod.item.Sg_556Item;
import net.mcreator.tsksgunmod.item.Spas_12Item;
import net.mcreator.tsksgunmod.item.Sw27Item;
import net.mcreator.tsksgunmod.item.Tec9Item;
import net.mcreator.tsksgunmod.item.Toz_34Item;
import net.mcreator.tsksgunmod.item.UMP_45Item;
import net.mcreator.tsksgunmod.item.UspItem;
import net.mcreator.tsksgunmod.item.Winchester_1887Item;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Registered through the ModElement tag annotation; it has no state of its own, and all of its
 * work happens in the static executeProcedure.
 */
@TSKsGunModElements.ModElement.Tag
public class CrateBrokenProcedure extends TSKsGunModElements.ModElement {
	/**
	 * Hands the shared elements instance and a fixed number to the ModElement base; nothing else
	 * is set up here.
	 */
	public CrateBrokenProcedure(TSKsGunModElements instance) {
		super(instance, 70);
	}

	/**
	 * Reads entity, x, y, z and world from the map and spawns drops at (x, y, z) in that world.
	 * The three draws run in a fixed order and each uses its own Math.random() calls, so one
	 * outcome does not change the odds of the others.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each required key is checked before any cast, so a missing key prints an error and
		// returns with nothing spawned. A key that is present but holds the wrong type is not
		// caught here and fails at the casts below.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CrateBroken!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure CrateBroken!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure CrateBroken!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure CrateBroken!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CrateBroken!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Casting an Object to int only unboxes an Integer, so a Double or Long stored under x, y
		// or z throws ClassCastException. The int values later widen to doubles at the block
		// corner, with no +0.5 centring.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// Drops go into this world, not into the entity's own world, and the client-side checks
		// below read this world's flag.
		World world = (World) dependencies.get("world");
		// The bonus roll needs every check to pass, left to right. The entity must be a
		// ServerPlayerEntity on a ServerWorld, and its progress on the tskgm:guns advancement must
		// report done. Armor slot 3 must hold the Night_vision helmet and slot 2 the Bulletproof
		// body item. Only then is the 40% roll made, so Math.random() is not consumed for other
		// players.
		if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
				.func_191949_aK().func_192778_a(new ResourceLocation("tskgm:guns"))).func_192105_a()
				&& ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a))
				.func_77973_b() == new ItemStack(Night_visionItem.helmet, 1).func_77973_b()
				&& ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)).func_77973_b() == new ItemStack(
				BulletproofItem.body, 1).func_77973_b() && Math.random() < 0.4) {
			// field_72995_K is checked before spawning at every drop site, so a client-side call
			// still rolls the dice but never adds an entity.
			if (!world.field_72995_K) {
				// One-item stack spawned at the integer corner of the block position.
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(GunItem.block, 1));
				// A delay of 10 is set on every drop in this file, so a nearby player cannot pick
				// it up on the very tick it appears.
				entityToSpawn.func_174867_a(10);
				// Adding the entity to the world is the step that makes the drop real; without it
				// the ItemEntity is built and then discarded.
				world.func_217376_c(entityToSpawn);
			}
		}
		// Pistol chain: each else-if draws a fresh random number, so a branch's real chance is its
		// threshold times the chance that every earlier branch failed. Usp gets 0.35. Deagle gets
		// 0.65 × 0.35 = 0.2275, and Tec9 gets 0.65² × 0.35 ≈ 0.148.
		if (Math.random() < 0.35) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(UspItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.35) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DeagleItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.35) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Tec9Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.45) {
			// Reached with chance 0.65³ ≈ 0.2746, so Glock17 drops with 0.2746 × 0.45 ≈ 0.124.
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Glock17Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else {
			// The final else takes the rest, 0.2746 × 0.55 ≈ 0.151. The five pistol chances sum to
			// 1, so exactly one pistol drops on each server-side call.
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Glock18Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// Second chain, with thresholds rising from 0.05 to 0.5 and fresh rolls at each step.
		// Entries further down are only tried after every earlier roll fails, so late thresholds
		// matter less than they look. As50 gets 0.05, Sg550 gets 0.95 × 0.05 = 0.0475 and Barrett
		// 0.95² × 0.05 ≈ 0.0451. Unlike the pistol chain, there is no final else.
		if (Math.random() < 0.05) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(As50Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.05) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Sg550Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.05) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Barrett_M82Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			// From here the threshold is 0.1. Katana is reached with 0.95³ ≈ 0.857 and drops with
			// ≈ 0.0857. Each later 0.1 branch gets 90% of the previous branch's chance.
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(KatanaItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(M32_MGLItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(BazookaItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				// The Night_vision helmet can drop from this chain, which is one of the two armor
				// pieces the bonus roll above checks for.
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Night_visionItem.helmet, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(InterventionItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(L118A1Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(L115a3Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(DragunovItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Crossbow_loadedItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Spas_12Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Benelli_m4Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Winchester_1887Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Remington_870Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Benelli_m3Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Sawed_offItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Toz_34Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.1) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(MinigunItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.15) {
			// The threshold steps up to 0.15, but after seventeen failed 0.1 rolls the chance of
			// reaching here is about 0.857 × 0.9¹⁷ ≈ 0.143. This branch therefore drops with ≈
			// 0.0214.
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(MinigunItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.15) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Mg_42Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.15) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(M60Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.15) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Mg36_LMGItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.15) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(RpdItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.15) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(RpkItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.15) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(MacheteItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.3) {
			// The 0.3 band starts after seven failed 0.15 rolls as well, so reaching Fire_axe has
			// a chance of about 0.143 × 0.85⁷ ≈ 0.0458, and it drops with ≈ 0.0138.
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Fire_axeItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.3) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Grease_gunItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.3) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(UMP_45Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.3) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Mp7Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.3) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Mp5Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.3) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Mini_uziItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.3) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Mosin_NagantItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.3) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(P90tItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.4) {
			// The 0.4 band is reached with about 0.0458 × 0.7⁸ ≈ 0.00264, so even with a higher
			// threshold M1_garand drops with only ≈ 0.00106.
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(M1_garandItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.4) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Colt_pythonItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.4) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Sw27Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.4) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Ak47Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.4) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Sg_556Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.4) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Aug_a3Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.5) {
			// The last band uses 0.5 and is reached with about 0.00264 × 0.6⁶ ≈ 0.000123. Its
			// three branches together add only about 0.000108.
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(Scar_hItem.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.5) {
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(M4a1Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		} else if (Math.random() < 0.5) {
			// If this final roll also fails, the chain ends without spawning anything. Counting
			// every failed roll above, that happens with a chance of about 0.000123 × 0.5³ ≈
			// 0.0000154 per call.
			if (!world.field_72995_K) {
				ItemEntity entityToSpawn = new ItemEntity(world, x, y, z, new ItemStack(M16a1Item.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
