/*
 * Acts on a player's AdvancementProgress for the Advancement registered as tskgm:guns, driven by a
 * per-player tick hook. The constructor registers the instance on the Forge event bus; at the END
 * phase of every player tick, onPlayerTick packs the player, its world, three truncated
 * coordinates and the event into a fresh dependency map and hands it to executeProcedure. That
 * method takes the entity from the map and runs a guard over the entity's type, its world's type,
 * the progress and the inventory. For a ServerPlayerEntity whose progress gives func_192105_a
 * false, it then passes every string from func_192107_d to func_192750_a. No state is kept between
 * calls.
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
import net.mcreator.tsksgunmod.item.Colt_pythonItem;
import net.mcreator.tsksgunmod.item.Crossbow_loadedItem;
import net.mcreator.tsksgunmod.item.DeagleItem;
import net.mcreator.tsksgunmod.item.DragunovItem;
import net.mcreator.tsksgunmod.item.FamasItem;
import net.mcreator.tsksgunmod.item.Glock17Item;
import net.mcreator.tsksgunmod.item.Glock18Item;
import net.mcreator.tsksgunmod.item.Grease_gunItem;
import net.mcreator.tsksgunmod.item.InterventionItem;
import net.mcreator.tsksgunmod.item.L115a3Item;
import net.mcreator.tsksgunmod.item.L118A1Item;
import net.mcreator.tsksgunmod.item.M16a1Item;
import net.mcreator.tsksgunmod.item.M1_garandItem;
import net.mcreator.tsksgunmod.item.M249Item;
import net.mcreator.tsksgunmod.item.M32_MGLItem;
import net.mcreator.tsksgunmod.item.M4a1Item;
import net.mcreator.tsksgunmod.item.M60Item;
import net.mcreator.tsksgunmod.item.Mg36_LMGItem;
import net.mcreator.tsksgunmod.item.Mg_42Item;
import net.mcreator.tsksgunmod.item.Mini_uziItem;
import net.mcreator.tsksgunmod.item.MinigunItem;
import net.mcreator.tsksgunmod.item.Mosin_NagantItem;
import net.mcreator.tsksgunmod.item.Mp40Item;
import net.mcreator.tsksgunmod.item.Mp5Item;
import net.mcreator.tsksgunmod.item.Mp7Item;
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
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@TSKsGunModElements.ModElement.Tag
public class AdvanceProcedure extends TSKsGunModElements.ModElement {
	public AdvanceProcedure(TSKsGunModElements instance) {
		super(instance, 82);
		// Registering the instance, not the class, is what lets the non-static onPlayerTick
		// receive events; each constructed instance adds another listener.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Static entry point; the map itself must be non-null, since get is called on it before any
	 * check, and the entity key is the one it looks up.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// A missing key and a key mapped to null both take this path: one line goes to standard
		// error and nothing else happens.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Advance!");
			return;
		}
		// The cast throws ClassCastException if the value is not an Entity. The guard below
		// returns only when all four of its tests fail: the entity is a ServerPlayerEntity, its
		// field_70170_p is a ServerWorld, func_192105_a on its tskgm:guns progress is true, and
		// the inventory scan finds at least one listed stack; any other combination falls through.
		// Because || and && short-circuit, the ServerPlayerEntity casts run only after the type
		// test passes, and the scan, which tests func_70431_c against a fresh one-count stack per
		// item, stops at the first match.
		Entity entity = (Entity) dependencies.get("entity");
		// Skip unless the "guns" advancement is not yet done and the player carries at least one gun
		if (!(!((entity) instanceof ServerPlayerEntity) || !((entity.field_70170_p) instanceof ServerWorld)
				|| !((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
						.func_191949_aK().func_192778_a(new ResourceLocation("tskgm:guns"))).func_192105_a())
				|| (((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(As50Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Glock17Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(M4a1Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Crossbow_loadedItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Mp7Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(UspItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(DragunovItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Scar_hItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Benelli_m3Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(MinigunItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Toz_34Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(M249Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sw27Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Aug_a3Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Mini_uziItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Spas_12Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(L118A1Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RpkItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(L115a3Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Glock18Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(M16a1Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Mp40Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Sawed_offItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Barrett_M82Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(DeagleItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Ak47Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Grease_gunItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Benelli_m4Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RpdItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Sg550Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Tec9Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(M1_garandItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BazookaItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Mp5Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Winchester_1887Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(M60Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(InterventionItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Colt_pythonItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FamasItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(M32_MGLItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Remington_870Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(UMP_45Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Mg36_LMGItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Mosin_NagantItem.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Mg_42Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity)) || !(((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(Sg_556Item.block, 1))))
				&& ((!(entity instanceof PlayerEntity))
						|| !(((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(P90tItem.block, 1))))))
			return;
		// The guard lets through entities that are not ServerPlayerEntity, such as the client-side
		// player from the tick hook, so this test is what keeps the casts below from failing; for
		// those entities the procedure ends here with no effect.
		if (entity instanceof ServerPlayerEntity) {
			// Resolves the Advancement by id through the player's field_71133_b; the guard
			// performs the same lookup with its own copy of the id string, so a change to one must
			// be made to both.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("tskgm:guns"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// Trace: a ServerPlayerEntity whose progress gives func_192105_a true reaches this
			// line only when its world is not a ServerWorld or no listed stack was found, and this
			// test then skips the loop; with func_192105_a false, the guard's third test alone let
			// it through, so the loop runs without the inventory result being consulted.
			if (!_ap.func_192105_a()) {
				// Each string from func_192107_d is handed, with the same Advancement, to
				// func_192750_a on the player's func_192039_O; an empty result means no calls.
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
	}

	/**
	 * Called by the Forge event bus because the constructor registered this instance;
	 * PlayerTickEvent fires for players on both logical sides and in two phases per tick.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to END makes the procedure run once per player per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			// The (int) cast truncates toward zero instead of flooring, so 3.7 gives 3 but -3.7
			// gives -3, not -4; these values go under the x, y and z keys.
			int i = (int) entity.field_70165_t;
			int j = (int) entity.field_70163_u;
			int k = (int) entity.field_70161_v;
			// A new map is built each tick under the string keys the procedure expects; the entity
			// key must hold an Entity or the cast in executeProcedure fails.
			java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
