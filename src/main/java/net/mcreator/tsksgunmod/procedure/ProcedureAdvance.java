/*
 * Grants the advancement tskgm:guns to a server-side player the first time their inventory holds
 * any one of the mod's listed gun items. preInit registers the element on the Forge event bus,
 * after which onPlayerTick runs at the end of every player tick, packs the player and their
 * position into a dependency map and passes it to executeProcedure. executeProcedure reads the
 * entity back out of the map, skips the inventory scan once the advancement is done, and otherwise
 * awards each outstanding criterion when a listed gun is found. No state is kept between calls;
 * the player's stored advancement progress is the only record of whether the grant happened.
 */
package net.mcreator.tsksgunmod.procedure;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.item.ItemAk47;
import net.mcreator.tsksgunmod.item.ItemAs50;
import net.mcreator.tsksgunmod.item.ItemAug_a3;
import net.mcreator.tsksgunmod.item.ItemBarrett_M82;
import net.mcreator.tsksgunmod.item.ItemBazooka;
import net.mcreator.tsksgunmod.item.ItemBenelli_m3;
import net.mcreator.tsksgunmod.item.ItemBenelli_m4;
import net.mcreator.tsksgunmod.item.ItemColt_python;
import net.mcreator.tsksgunmod.item.ItemCrossbow_loaded;
import net.mcreator.tsksgunmod.item.ItemDeagle;
import net.mcreator.tsksgunmod.item.ItemDragunov;
import net.mcreator.tsksgunmod.item.ItemFamas;
import net.mcreator.tsksgunmod.item.ItemGlock17;
import net.mcreator.tsksgunmod.item.ItemGlock18;
import net.mcreator.tsksgunmod.item.ItemGrease_gun;
import net.mcreator.tsksgunmod.item.ItemIntervention;
import net.mcreator.tsksgunmod.item.ItemL115a3;
import net.mcreator.tsksgunmod.item.ItemL118A1;
import net.mcreator.tsksgunmod.item.ItemM16a1;
import net.mcreator.tsksgunmod.item.ItemM1_garand;
import net.mcreator.tsksgunmod.item.ItemM249;
import net.mcreator.tsksgunmod.item.ItemM32_MGL;
import net.mcreator.tsksgunmod.item.ItemM4a1;
import net.mcreator.tsksgunmod.item.ItemM60;
import net.mcreator.tsksgunmod.item.ItemMg36_LMG;
import net.mcreator.tsksgunmod.item.ItemMg_42;
import net.mcreator.tsksgunmod.item.ItemMini_uzi;
import net.mcreator.tsksgunmod.item.ItemMinigun;
import net.mcreator.tsksgunmod.item.ItemMosin_Nagant;
import net.mcreator.tsksgunmod.item.ItemMp40;
import net.mcreator.tsksgunmod.item.ItemMp5;
import net.mcreator.tsksgunmod.item.ItemMp7;
import net.mcreator.tsksgunmod.item.ItemP90t;
import net.mcreator.tsksgunmod.item.ItemRemington_870;
import net.mcreator.tsksgunmod.item.ItemRpd;
import net.mcreator.tsksgunmod.item.ItemRpk;
import net.mcreator.tsksgunmod.item.ItemSawed_off;
import net.mcreator.tsksgunmod.item.ItemScar_h;
import net.mcreator.tsksgunmod.item.ItemSg550;
import net.mcreator.tsksgunmod.item.ItemSg_556;
import net.mcreator.tsksgunmod.item.ItemSpas_12;
import net.mcreator.tsksgunmod.item.ItemSw27;
import net.mcreator.tsksgunmod.item.ItemTec9;
import net.mcreator.tsksgunmod.item.ItemToz_34;
import net.mcreator.tsksgunmod.item.ItemUMP_45;
import net.mcreator.tsksgunmod.item.ItemUsp;
import net.mcreator.tsksgunmod.item.ItemWinchester_1887;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Holds no fields, so each call works only from the map it is given and from the player's
 * advancement progress.
 */
@ElementsTSKsGunMod.ModElement.Tag
public class ProcedureAdvance extends ElementsTSKsGunMod.ModElement
{
	/**
	 * Passes the mod instance and the element number 82 to ModElement; nothing else in this class
	 * reads that number.
	 */
	public ProcedureAdvance(ElementsTSKsGunMod instance)
	{
		super(instance, 82);
	}

	/**
	 * Only the entity key is read here. Returns without effect when that entry is missing or null,
	 * when the entity is not a player, or when no listed gun is found.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies)
	{
		// A missing key and a key mapped to null are treated alike, since get returns null for
		// both; the message goes to standard error and nothing is granted.
		if(dependencies.get("entity") == null)
		{
			System.err.println("Failed to load dependency entity for procedure Advance!");
			return;
		}
		// The cast throws ClassCastException if the value is not an Entity. The test that follows
		// checks the done state first, so once the advancement is complete the && short-circuits
		// and the long item scan is skipped on every later tick; until then the items are tried in
		// order and the || chain stops at the first match.
		Entity entity = (Entity) dependencies.get("entity");
		// Grant the guns advancement once, as soon as the player carries any gun
		if(!(entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer
				&& ((EntityPlayerMP) entity).func_192039_O().func_192747_a(
				((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("tskgm:guns"))).func_192105_a())
				&& (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAs50.block, 1))
				|| entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemGlock17.block, 1))
				|| entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemM4a1.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemCrossbow_loaded.block, 1))
				|| entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemMp7.block, 1))
				|| entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemUsp.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemDragunov.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemScar_h.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemBenelli_m3.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemMinigun.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemToz_34.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemM249.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSw27.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAug_a3.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemMini_uzi.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSpas_12.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemL118A1.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRpk.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemL115a3.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemGlock18.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemM16a1.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemMp40.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSawed_off.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemBarrett_M82.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemDeagle.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAk47.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemGrease_gun.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemBenelli_m4.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRpd.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSg550.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemTec9.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemM1_garand.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemBazooka.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemMp5.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemWinchester_1887.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemM60.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemIntervention.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemColt_python.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemFamas.block, 1))
				|| entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemM32_MGL.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRemington_870.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemUMP_45.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemMg36_LMG.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemMosin_Nagant.block, 1))
				|| entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemMg_42.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSg_556.block, 1))
				|| entity instanceof EntityPlayer
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemP90t.block, 1))))
		{
			// The done clause above applies only to an EntityPlayerMP in a WorldServer, so a
			// client-side player holding, for example, an Ak47 still passes the outer test: the
			// done clause is false, its negation true, the item match true. This check stops that
			// player, so nothing is granted on the client.
			if (entity instanceof EntityPlayerMP) {
				// The advancement is fetched again through the player's server reference rather
				// than through the world used in the outer test; both lookups use the same
				// tskgm:guns id.
				Advancement _adv = ((EntityPlayerMP)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("tskgm:guns"));
				AdvancementProgress _ap = ((EntityPlayerMP)entity).func_192039_O().func_192747_a(_adv);
				// An EntityPlayerMP whose world is not a WorldServer skips the outer done clause,
				// so for such a player this is the first done check it meets.
				if (!_ap.func_192105_a()) {
					// Each criterion name the progress object yields is awarded in turn; once all
					// are granted the advancement is done and the next tick's outer check
					// short-circuits.
					for (String _criterion : _ap.func_192107_d())
						((EntityPlayerMP)entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
	}

	/**
	 * Receives events only after preInit has registered this instance; Forge posts PlayerTickEvent
	 * on both the logical client and the logical server.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		// Each tick posts the event in a START phase and an END phase; filtering on END runs the
		// check once per tick, after the player's own update.
		if (event.phase == TickEvent.Phase.END)
		{
			EntityPlayer entity = event.player;
			World world = entity.field_70170_p;
			// The casts truncate toward zero rather than flooring, so a player at x = -3.7 gets i
			// = -3, not the block coordinate -4.
			int i = (int) entity.field_70165_t;
			int j = (int) entity.field_70163_u;
			int k = (int) entity.field_70161_v;
			// A fresh map is built every tick and dropped after the call, so nothing carries over
			// between ticks.
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("x", i);
			$_dependencies.put("y", j);
			$_dependencies.put("z", k);
			$_dependencies.put("world", world);
			$_dependencies.put("entity", entity);
			$_dependencies.put("event", event);
			executeProcedure($_dependencies);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		// Registering the instance, not the class, is what lets the non-static onPlayerTick
		// receive events; without this call the procedure never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
