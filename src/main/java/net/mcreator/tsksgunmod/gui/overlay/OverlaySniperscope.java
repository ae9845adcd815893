/*
 * Draws a scope texture over the whole in-game HUD on the client when the condition in the handler
 * holds. During init, the mod element registers one GUIRenderEventClass instance on the Forge
 * event bus. From then on, every RenderGameOverlayEvent reaches eventHandler. The handler acts
 * only on the non-cancelable HELMET event, checks the main-hand item against ten weapon items,
 * then binds scope.png, draws it and restores the GL state it changed.
 */
package net.mcreator.tsksgunmod.gui.overlay;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.item.ItemAs50;
import net.mcreator.tsksgunmod.item.ItemAug_a3;
import net.mcreator.tsksgunmod.item.ItemBarrett_M82;
import net.mcreator.tsksgunmod.item.ItemCrossbow_loaded;
import net.mcreator.tsksgunmod.item.ItemDragunov;
import net.mcreator.tsksgunmod.item.ItemIntervention;
import net.mcreator.tsksgunmod.item.ItemL115a3;
import net.mcreator.tsksgunmod.item.ItemL118A1;
import net.mcreator.tsksgunmod.item.ItemSg550;
import net.mcreator.tsksgunmod.item.ItemSg_556;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTSKsGunMod.ModElement.Tag
public class OverlaySniperscope extends ElementsTSKsGunMod.ModElement {
	public OverlaySniperscope(ElementsTSKsGunMod instance) {
		super(instance, 56);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void init(FMLInitializationEvent event) {
		// Registration runs only on the client because init is marked SideOnly(Side.CLIENT), and
		// the handler uses client-only classes such as EntityPlayerSP and Minecraft.
		MinecraftForge.EVENT_BUS.register(new GUIRenderEventClass());
	}

	public static class GUIRenderEventClass {
		@SubscribeEvent(priority = EventPriority.NORMAL)
		@SideOnly(Side.CLIENT)
		public void eventHandler(RenderGameOverlayEvent event) {
			// The Pre events of RenderGameOverlayEvent are cancelable and the Post events are not,
			// so this test keeps only the Post event for HELMET and the texture is drawn once per
			// frame rather than twice.
			if (!event.isCancelable() && event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
				// When this player reference is null, each instanceof test fails and the
				// empty-stack constant is used instead, so the item comparisons never dereference
				// the player; the sneaking call at the end is reached only after an item
				// comparison succeeds.
				EntityPlayerSP entity = Minecraft.func_71410_x().field_71439_g;
				// Full-screen scope texture while sneaking with a scoped weapon in the main hand
				if (((entity instanceof EntityLivingBase ? (((EntityLivingBase)entity).func_184614_ca()) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCrossbow_loaded.block, 1).func_77973_b() || (entity instanceof EntityLivingBase ? (((EntityLivingBase)entity).func_184614_ca()) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemAs50.block, 1).func_77973_b() || (entity instanceof EntityLivingBase ? (((EntityLivingBase)entity).func_184614_ca()) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemDragunov.block, 1).func_77973_b() || (entity instanceof EntityLivingBase ? (((EntityLivingBase)entity).func_184614_ca()) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemL118A1.block, 1).func_77973_b() || (entity instanceof EntityLivingBase ? (((EntityLivingBase)entity).func_184614_ca()) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemL115a3.block, 1).func_77973_b() || (entity instanceof EntityLivingBase ? (((EntityLivingBase)entity).func_184614_ca()) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemBarrett_M82.block, 1).func_77973_b() || (entity instanceof EntityLivingBase ? (((EntityLivingBase)entity).func_184614_ca()) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemSg550.block, 1).func_77973_b() || (entity instanceof EntityLivingBase ? (((EntityLivingBase)entity).func_184614_ca()) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemIntervention.block, 1).func_77973_b() || (entity instanceof EntityLivingBase ? (((EntityLivingBase)entity).func_184614_ca()) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemSg_556.block, 1).func_77973_b() || (entity instanceof EntityLivingBase ? (((EntityLivingBase)entity).func_184614_ca()) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemAug_a3.block, 1).func_77973_b()) && (entity.func_70093_af())) {
					// Before drawing, the blend function is set to SRC_ALPHA and
					// ONE_MINUS_SRC_ALPHA, so the texture's alpha decides how much of the frame
					// below shows through; the calls after drawing undo the depth and alpha
					// changes so later HUD rendering is not affected.
					GlStateManager.func_179097_i();
					GlStateManager.func_179132_a(false);
					GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
					GlStateManager.func_179131_c(1, 1, 1, 1);
					GlStateManager.func_179118_c();
					Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("tskgm:textures/scope.png"));
					// The rectangle starts at the screen's top-left corner; the fixed 1920 and
					// 1080 together with the event's scaled width and height set both the drawn
					// size and how the texture coordinates are scaled.
					Minecraft.func_71410_x().field_71456_v.func_146110_a(0, 0, 0, 0, 1920, 1080, event.getResolution().func_78326_a(), event.getResolution().func_78328_b());
					GlStateManager.func_179132_a(true);
					GlStateManager.func_179126_j();
					GlStateManager.func_179141_d();
					// The color is reset to opaque white again so that HUD elements drawn after
					// this handler are not tinted.
					GlStateManager.func_179131_c(1, 1, 1, 1);
				}
			}
		}
	}
}
