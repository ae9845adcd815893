/*
 * Builds a night-vision helmet armour item and the goggles model it wears. initElements makes an
 * armour material and queues one HEAD-slot ItemArmor. That item draws a ModelBiped whose head is
 * swapped for Modelgoggle's head part and always uses one texture. On every armour tick it passes
 * the wearer to ProcedureNightvisionHelmetTickEvent. Holders exist for body, legs and boots, but
 * only the helmet is created and given an inventory model here.
 */
package net.mcreator.tsksgunmod.item;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabMisc;
import net.mcreator.tsksgunmod.procedure.ProcedureNightvisionHelmetTickEvent;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTSKsGunMod.ModElement.Tag
public class ItemNight_vision extends ElementsTSKsGunMod.ModElement {
	@GameRegistry.ObjectHolder("tskgm:night_visionhelmet")
	public static final Item helmet = null;
	/**
	 * These three holders stay null unless items with these names are registered; nothing here
	 * creates them.
	 */
	@GameRegistry.ObjectHolder("tskgm:night_visionbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("tskgm:night_visionlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("tskgm:night_visionboots")
	public static final Item boots = null;
	public ItemNight_vision(ElementsTSKsGunMod instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// Material values: durability factor 13; protection {0,0,0,1}, whose last entry is the
		// head in the library's foot-first order; enchantability 0; the iron equip sound;
		// toughness 0.5.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("NIGHT_VISION", "tskgm:empty", 13, new int[]{0, 0, 0, 1}, 0,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_iron")),
				0.5f);
		// The anonymous subclass is a single item instance, so its cached model is shared by every
		// entity wearing the helmet.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD) {
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// Built once and kept; the wearer's state below is copied onto it on every call.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// Only the goggles model's head part is kept, with the goggles part attached
					// to it; the rest of the new Modelgoggle is dropped. The part keeps the 64x64
					// texture size of the model that built it.
					armorModel.field_78116_c = new Modelgoggle().Head;
					// The armour layer shows the headwear with the helmet; its default box is laid
					// out for 64x32, not for the goggles texture, so it is left empty.
					armorModel.field_178720_f.field_78804_l.clear();
				}
				// Copied on every call because the one shared model must be posed for whichever
				// wearer is drawn next.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// Returns the same texture for every slot and layer type, so the type argument has
				// no effect.
				return "tskgm:textures/goggles_texture_2.png";
			}

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// The procedure gets a new map each tick that holds only the wearing player.
				super.onArmorTick(world, entity, itemstack);
				{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureNightvisionHelmetTickEvent.executeProcedure($_dependencies);
			}
			}

		}.func_77655_b("night_visionhelmet").setRegistryName("night_visionhelmet").func_77637_a(TabMisc.tab));
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("tskgm:night_visionhelmet", "inventory"));
	}

	/**
	 * Full goggles-on-player model for a 64x64 texture; as armour, only its Head part, with
	 * goggles beneath it, is drawn.
	 */
	public static class Modelgoggle extends ModelBase {
		private final ModelRenderer Head;
		private final ModelRenderer goggles;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public Modelgoggle() {
			field_78090_t = 64;
			field_78089_u = 64;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			goggles = new ModelRenderer(this);
			// The goggles pivot is 24 units below the head's, so box y values are written 24
			// lower: -32.5 lands at -8.5, half a unit above the head box's top at -8.
			goggles.func_78793_a(0.0F, 24.0F, 0.0F);
			Head.func_78792_a(goggles);
			goggles.field_78804_l.add(new ModelBox(goggles, 0, 10, -1.0F, -32.5F, -4.5F, 2, 1, 9, 0.0F, false));
			goggles.field_78804_l.add(new ModelBox(goggles, 0, 10, -1.0F, -32.5F, 3.5F, 2, 4, 1, 0.0F, false));
			goggles.field_78804_l.add(new ModelBox(goggles, 0, 54, -4.5F, -29.0F, -3.5F, 9, 2, 8, 0.0F, false));
			goggles.field_78804_l.add(new ModelBox(goggles, 0, 20, -3.5F, -31.5F, -4.5F, 7, 4, 1, 0.0F, false));
			goggles.field_78804_l.add(new ModelBox(goggles, 18, 49, 1.5F, -29.5F, -5.5F, 3, 3, 2, 0.0F, false));
			// A negative last argument shrinks the box on every side by that amount, so -0.2 takes
			// 0.4 off each dimension of this 3x3x2 lens box.
			goggles.field_78804_l.add(new ModelBox(goggles, 24, 25, -1.5F, -31.5F, -5.95F, 3, 3, 2, -0.2F, false));
			goggles.field_78804_l.add(new ModelBox(goggles, 18, 49, -4.5F, -29.5F, -5.5F, 3, 3, 2, 0.0F, false));
			goggles.field_78804_l.add(new ModelBox(goggles, 12, 25, 1.5F, -29.5F, -7.1F, 3, 3, 3, -0.2F, false));
			goggles.field_78804_l.add(new ModelBox(goggles, 19, 19, -1.5F, -31.5F, -7.2F, 3, 3, 3, -0.4F, false));
			goggles.field_78804_l.add(new ModelBox(goggles, 0, 25, -4.5F, -29.5F, -7.1F, 3, 3, 3, -0.2F, false));
			goggles.field_78804_l.add(new ModelBox(goggles, 0, 4, 1.5F, -29.5F, -7.7F, 3, 3, 1, -0.2F, false));
			goggles.field_78804_l.add(new ModelBox(goggles, 13, 10, -1.5F, -31.5F, -8.95F, 3, 3, 4, -0.6F, false));
			goggles.field_78804_l.add(new ModelBox(goggles, 0, 0, -4.5F, -29.5F, -7.7F, 3, 3, 1, -0.2F, false));
			goggles.field_78804_l.add(new ModelBox(goggles, 7, 45, 2.0F, -29.0F, -7.75F, 2, 2, 1, 0.0F, false));
			goggles.field_78804_l.add(new ModelBox(goggles, 8, 49, -1.0F, -31.0F, -8.9F, 2, 2, 3, -0.3F, false));
			goggles.field_78804_l.add(new ModelBox(goggles, 0, 15, -4.0F, -29.0F, -7.75F, 2, 2, 1, 0.0F, false));

			// Body, arms and legs use the same pivots as the library's biped limbs; they are drawn
			// only when this model renders on its own.
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.field_78804_l.add(new ModelBox(Body, 40, 48, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 48, 48, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 48, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 48, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 48, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The scale is usually 0.0625, one unit per texture pixel.
			Head.func_78785_a(scale);
			Body.func_78785_a(scale);
			RightArm.func_78785_a(scale);
			LeftArm.func_78785_a(scale);
			RightLeg.func_78785_a(scale);
			LeftLeg.func_78785_a(scale);
		}

		/**
		 * Sets the part's three angles exactly as given.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}

	}

}
