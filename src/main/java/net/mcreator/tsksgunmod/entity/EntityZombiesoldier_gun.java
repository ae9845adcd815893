/*
 * Adds tskgm:zombiesoldier_gun, entity ID 66, as a variant of the zombie soldier. Its EntityCustom
 * inherits the parent mob's AI, sounds, attributes and chest stack, and adds a Glock 17 stack in
 * the main hand. On death it passes its block position and world to
 * ZombiesoldiergunEntityDiesProcedure, and it is drawn with the parent's RenderCustom.
 */
package net.mcreator.tsksgunmod.entity;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.item.ItemGlock17;
import net.mcreator.tsksgunmod.procedures.ZombiesoldiergunEntityDiesProcedure;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTSKsGunMod.ModElement.Tag
public class EntityZombiesoldier_gun extends ElementsTSKsGunMod.ModElement {
	public static final int ENTITYID = 66;

	public EntityZombiesoldier_gun(ElementsTSKsGunMod instance) {
		// Sort ID 216 places this element after EntityZombiesoldier (24) in the sorted hooks.
		super(instance, 216);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("tskgm", "zombiesoldier_gun"), ENTITYID)
				.name("zombiesoldier_gun").tracker(64, 3, true).egg(-12890060, -3538944).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new EntityZombiesoldier.RenderCustom(renderManager));
	}

	/**
	 * The zombie soldier with a Glock 17 in its main hand, and the gun soldier's loot on death.
	 */
	public static class EntityCustom extends EntityZombiesoldier.EntityCustom {
		public EntityCustom(World world) {
			super(world);
			// The parent constructor runs first, so the chest stack is already in place when the
			// main-hand stack is added.
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemGlock17.block, 1));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Runs the inherited death handling before the procedure.
			super.func_70645_a(source);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			// The cast truncates toward zero: x = -3.7 gives -3, not the -4 that flooring would
			// give, and the same holds for y and z.
			$_dependencies.put("x", (int) this.field_70165_t);
			$_dependencies.put("y", (int) this.field_70163_u);
			$_dependencies.put("z", (int) this.field_70161_v);
			$_dependencies.put("world", this.field_70170_p);
			ZombiesoldiergunEntityDiesProcedure.executeProcedure($_dependencies);
		}
	}
}
