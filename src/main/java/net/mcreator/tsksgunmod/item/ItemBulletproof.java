/*
 * Registers one chest armour item with its own armour material, an inventory model and a
 * client-side 3D vest model. initElements builds the material and queues a supplier that creates
 * the item. The item's getArmorModel builds a ModelBiped around the vest part of a Modelvest on
 * first use, keeps it across calls, and refreshes three wearer values on it each time.
 * registerModels binds the registered body item to its inventory model, which needs Forge to have
 * filled the body holder field first. Modelvest builds a whole figure of nested ModelRenderer
 * parts for a 128x128 texture layout, and the item uses only its vest subtree.
 */
package net.mcreator.tsksgunmod.item;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabMisc;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTSKsGunMod.ModElement.Tag
public class ItemBulletproof extends ElementsTSKsGunMod.ModElement {

	@GameRegistry.ObjectHolder("tskgm:bulletproofhelmet")
	public static final Item helmet = null;
	/**
	 * Forge assigns the registered item named tskgm:bulletproofbody to this field after
	 * registration. Until then it is null, so registerModels must run after item registration.
	 */
	@GameRegistry.ObjectHolder("tskgm:bulletproofbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("tskgm:bulletprooflegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("tskgm:bulletproofboots")
	public static final Item boots = null;

	public ItemBulletproof(ElementsTSKsGunMod instance) {
		super(instance, 20);
	}

	public void initElements() {
		// The reduction array is indexed by slot index (feet, legs, chest, head), so only the
		// chest slot gets protection, 20 points. Vanilla scales durability per slot, so 6 becomes
		// a max damage of 6 x 16 = 96 for a chest piece. Enchantability is 2 and toughness is 4.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("BULLETPROOF", "tskgm:empty", 6, new int[]{0, 0, 20, 0}, 2,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("item.armor.equip_leather")), 4F);

		// The item is created inside a supplier added to the shared items list, which captures
		// armorMaterial. Slot CHEST selects the 20-point entry above.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST) {
			// Built on the first getArmorModel call and reused on every later call.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase entityLivingBase, ItemStack itemStack, EntityEquipmentSlot armorSlot,
					ModelBiped _default) {
				// The ModelBiped and Modelvest are built once and kept; the wearer's state below
				// is copied onto them on every call.
				if (armorModel == null) {
					// A fresh Modelvest is made only to take its vest renderer, which brings its
					// own children (front, back, main and their parts) into the biped's
					// field_78115_e slot.
					armorModel = new ModelBiped();
					armorModel.field_78115_e = new ItemBulletproof.Modelvest().vest;
					// The armour layer shows the arms with the chest piece; the default arm boxes
					// are laid out for 64x32, not for the vest texture, so they are left empty.
					armorModel.field_178723_h.field_78804_l.clear();
					armorModel.field_178724_i.field_78804_l.clear();
				}
			// Copies three state values from the wearer onto the kept model, which would otherwise
			// keep its defaults.
			armorModel.field_78117_n = entityLivingBase.func_70093_af();
				armorModel.field_78093_q = entityLivingBase.func_184218_aH();
				armorModel.field_78091_s = entityLivingBase.func_70631_g_();
				// The same instance is returned on every call, so the three copied values reflect
				// only the entity most recently passed in.
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemStack, Entity entity, EntityEquipmentSlot slot, String type) {
				// Returns the same texture for every stack, entity, slot and type, including
				// overlay calls with a non-null type.
				return "tskgm:textures/vest_texture.png";
			}
		}.func_77655_b("bulletproofbody").setRegistryName("bulletproofbody").func_77637_a(TabMisc.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 to the inventory variant. This reads body, so Forge must already have
		// filled that field.
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("tskgm:bulletproofbody", "inventory"));
	}

	/**
	 * Builds a full figure with head, body, arm and leg boxes. The vest subtree hangs under body,
	 * and its coordinates are relative to body's point, which lets the item lift vest out on its
	 * own.
	 */
	public static class Modelvest extends ModelBase {
		private final ModelRenderer all;
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer vest;
		private final ModelRenderer front;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer lines5;
		private final ModelRenderer back;
		private final ModelRenderer lines4;
		private final ModelRenderer main;
		private final ModelRenderer lines;
		private final ModelRenderer lines2;
		private final ModelRenderer lines3;
		private final ModelRenderer pocket;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;

		public Modelvest() {
			// These two values are set before any ModelRenderer(this) is built, because each
			// renderer copies them when it is constructed and uses them for its box UVs. Setting
			// them later would leave the boxes on the default layout.
			field_78090_t = 128;
			field_78089_u = 128;

			all = new ModelRenderer(this);
			// Child points add to the parent's point. all sits at y 24 and head and body at -24,
			// so head and body end up at 0 and the legs at 12.
			all.func_78793_a(0.0F, 24.0F, 0.0F);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -24.0F, 0.0F);
			all.func_78792_a(head);
			// The box arguments are texture u and v, the corner x, y, z relative to the renderer's
			// point, the three sizes, a grow amount and a mirror flag. This one is an 8x8x8 cube
			// from (-4,-8,-4) at u 0, v 0.
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -24.0F, 0.0F);
			all.func_78792_a(body);
			body.field_78804_l.add(new ModelBox(body, 0, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

			vest = new ModelRenderer(this);
			vest.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(vest);

			front = new ModelRenderer(this);
			// front's point is 8.5 below vest's origin, so its first box at y -7.925 starts 0.575
			// below that origin.
			front.func_78793_a(-4.0F, 8.5F, -2.0F);
			vest.func_78792_a(front);
			front.field_78804_l.add(new ModelBox(front, 51, 13, 1.0F, -7.925F, -0.5F, 6, 1, 1, 0.0F, false));
			front.field_78804_l.add(new ModelBox(front, 54, 42, 1.5F, -7.0F, -0.5F, 5, 5, 1, 0.0F, false));
			front.field_78804_l.add(new ModelBox(front, 48, 6, 1.0F, -6.0F, -0.5F, 6, 4, 1, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.75F, 0.0F, 0.0F);
			front.func_78792_a(bone);
			// 0.1745 radians is about 10 degrees about z. bone2 uses the same angle with the
			// opposite sign.
			setRotationAngle(bone, 0.0F, 0.0F, 0.1745F);
			bone.field_78804_l.add(new ModelBox(bone, 7, 52, -1.0952F, -7.8258F, -0.5F, 1, 5, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			// The large offset is cancelled by the box coordinates: before the rotation about this
			// point, 17.05 - 25.4464 = -8.3964 places the box top about 8.4 above front's point.
			bone2.func_78793_a(12.025F, 17.05F, 2.0F);
			front.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.1745F);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 52, -1.5452F, -25.4464F, -2.5F, 1, 5, 1, 0.0F, false));

			lines5 = new ModelRenderer(this);
			lines5.func_78793_a(3.0F, 16.0F, -2.175F);
			front.func_78792_a(lines5);
			lines5.field_78804_l.add(new ModelBox(lines5, 0, 48, -2.45F, -20.5F, 1.575F, 7, 1, 1, 0.0F, false));
			lines5.field_78804_l.add(new ModelBox(lines5, 51, 11, -2.0F, -22.0F, 1.575F, 6, 1, 1, 0.0F, false));
			lines5.field_78804_l.add(new ModelBox(lines5, 0, 50, -1.95F, -23.5F, 1.575F, 6, 1, 1, 0.0F, false));

			back = new ModelRenderer(this);
			back.func_78793_a(0.0F, 24.5F, 0.0F);
			vest.func_78792_a(back);
			// back and main both sit 24.5 below vest's origin. back's box at -22.75 therefore
			// lands at 1.75, and main's boxes at -19 start at 5.5 and run 6 down to 11.5.
			back.field_78804_l.add(new ModelBox(back, 36, 23, -4.0F, -22.75F, 1.5F, 8, 4, 1, 0.0F, false));
			back.field_78804_l.add(new ModelBox(back, 16, 36, 1.0F, -23.75F, 1.5F, 3, 3, 1, 0.0F, false));
			back.field_78804_l.add(new ModelBox(back, 30, 2, 1.5F, -24.25F, 1.5F, 2, 1, 1, 0.0F, false));
			back.field_78804_l.add(new ModelBox(back, 12, 32, -4.0F, -23.75F, 1.5F, 3, 3, 1, 0.0F, false));
			back.field_78804_l.add(new ModelBox(back, 28, 0, -3.5F, -24.25F, 1.5F, 2, 1, 1, 0.0F, false));

			lines4 = new ModelRenderer(this);
			// The 0.025 z shift plus box z 1.575 puts the strips at z 1.6 to 2.6, 0.1 behind
			// back's panel face at 2.5. The -0.5 x shift places the 8-wide strips at -4 to 4.
			lines4.func_78793_a(-0.5F, 0.0F, 0.025F);
			back.func_78792_a(lines4);
			lines4.field_78804_l.add(new ModelBox(lines4, 48, 4, -3.5F, -22.0F, 1.575F, 8, 1, 1, 0.0F, false));
			lines4.field_78804_l.add(new ModelBox(lines4, 18, 47, -3.5F, -20.5F, 1.575F, 8, 1, 1, 0.0F, false));

			main = new ModelRenderer(this);
			main.func_78793_a(0.0F, 24.5F, 0.0F);
			vest.func_78792_a(main);
			main.field_78804_l.add(new ModelBox(main, 16, 40, -4.5F, -19.0F, -2.5F, 9, 6, 1, 0.0F, false));
			main.field_78804_l.add(new ModelBox(main, 24, 16, -4.5F, -19.0F, 1.5F, 9, 6, 1, 0.0F, false));
			main.field_78804_l.add(new ModelBox(main, 11, 47, 3.5F, -19.0F, -2.5F, 1, 6, 5, 0.0F, false));
			main.field_78804_l.add(new ModelBox(main, 44, 11, -4.5F, -19.0F, -2.5F, 1, 6, 5, 0.0F, false));
			main.field_78804_l.add(new ModelBox(main, 23, 49, 2.0F, -24.925F, -2.5F, 1, 2, 5, 0.0F, false));
			main.field_78804_l.add(new ModelBox(main, 47, 47, -2.95F, -24.925F, -2.5F, 1, 2, 5, 0.0F, false));

			lines = new ModelRenderer(this);
			lines.func_78793_a(0.0F, 0.0F, 0.0F);
			main.func_78792_a(lines);
			// lines, lines2 and lines3 share main's point and differ only in y (-18, -16.5, -15,
			// which is 6.5, 8 and 9.5 below vest's origin). Each of their boxes sits 0.075 outside
			// main's 9x5 outline, for example x -4.575 against main's -4.5.
			lines.field_78804_l.add(new ModelBox(lines, 44, 54, -4.575F, -18.0F, -2.5F, 1, 1, 5, 0.0F, false));
			lines.field_78804_l.add(new ModelBox(lines, 44, 2, -4.5F, -18.0F, -2.575F, 9, 1, 1, 0.0F, false));
			lines.field_78804_l.add(new ModelBox(lines, 20, 32, -4.575F, -18.0F, -2.575F, 1, 1, 1, 0.0F, false));
			lines.field_78804_l.add(new ModelBox(lines, 0, 34, -4.575F, -18.0F, 1.575F, 1, 1, 1, 0.0F, false));
			lines.field_78804_l.add(new ModelBox(lines, 44, 0, -4.5F, -18.0F, 1.575F, 9, 1, 1, 0.0F, false));
			lines.field_78804_l.add(new ModelBox(lines, 37, 53, 3.575F, -18.0F, -2.5F, 1, 1, 5, 0.0F, false));
			lines.field_78804_l.add(new ModelBox(lines, 20, 34, 3.575F, -18.0F, 1.575F, 1, 1, 1, 0.0F, false));
			lines.field_78804_l.add(new ModelBox(lines, 48, 36, 3.575F, -18.0F, -2.575F, 1, 1, 1, 0.0F, false));

			lines2 = new ModelRenderer(this);
			lines2.func_78793_a(0.0F, 0.0F, 0.0F);
			main.func_78792_a(lines2);
			lines2.field_78804_l.add(new ModelBox(lines2, 0, 53, -4.575F, -16.5F, -2.5F, 1, 1, 5, 0.0F, false));
			lines2.field_78804_l.add(new ModelBox(lines2, 40, 34, -4.5F, -16.5F, -2.575F, 9, 1, 1, 0.0F, false));
			lines2.field_78804_l.add(new ModelBox(lines2, 0, 32, -4.575F, -16.5F, -2.575F, 1, 1, 1, 0.0F, false));
			lines2.field_78804_l.add(new ModelBox(lines2, 24, 26, -4.575F, -16.5F, 1.575F, 1, 1, 1, 0.0F, false));
			lines2.field_78804_l.add(new ModelBox(lines2, 40, 32, -4.5F, -16.5F, 1.575F, 9, 1, 1, 0.0F, false));
			lines2.field_78804_l.add(new ModelBox(lines2, 52, 36, 3.575F, -16.5F, -2.5F, 1, 1, 5, 0.0F, false));
			lines2.field_78804_l.add(new ModelBox(lines2, 24, 24, 3.575F, -16.5F, 1.575F, 1, 1, 1, 0.0F, false));
			lines2.field_78804_l.add(new ModelBox(lines2, 20, 18, 3.575F, -16.5F, -2.575F, 1, 1, 1, 0.0F, false));

			lines3 = new ModelRenderer(this);
			lines3.func_78793_a(0.0F, 0.0F, 0.0F);
			main.func_78792_a(lines3);
			lines3.field_78804_l.add(new ModelBox(lines3, 40, 30, -4.5F, -15.0F, -2.575F, 9, 1, 1, 0.0F, false));
			lines3.field_78804_l.add(new ModelBox(lines3, 51, 17, 3.575F, -15.0F, -2.5F, 1, 1, 5, 0.0F, false));
			lines3.field_78804_l.add(new ModelBox(lines3, 4, 0, 3.575F, -15.0F, -2.575F, 1, 1, 1, 0.0F, false));
			lines3.field_78804_l.add(new ModelBox(lines3, 0, 16, 3.575F, -15.0F, 1.575F, 1, 1, 1, 0.0F, false));
			lines3.field_78804_l.add(new ModelBox(lines3, 40, 28, -4.5F, -15.0F, 1.575F, 9, 1, 1, 0.0F, false));
			lines3.field_78804_l.add(new ModelBox(lines3, 0, 18, -4.575F, -15.0F, 1.575F, 1, 1, 1, 0.0F, false));
			lines3.field_78804_l.add(new ModelBox(lines3, 30, 52, -4.575F, -15.0F, -2.5F, 1, 1, 5, 0.0F, false));
			lines3.field_78804_l.add(new ModelBox(lines3, 20, 16, -4.575F, -15.0F, -2.575F, 1, 1, 1, 0.0F, false));

			pocket = new ModelRenderer(this);
			pocket.func_78793_a(0.0F, 0.0F, 0.0F);
			main.func_78792_a(pocket);
			// The pockets overhang main's faces by 0.5. For example, the back pair spans z 2.0 to
			// 3.0 while main's rear panel ends at 2.5.
			pocket.field_78804_l.add(new ModelBox(pocket, 11, 58, -3.0F, -18.5F, 2.0F, 2, 5, 1, 0.0F, false));
			pocket.field_78804_l.add(new ModelBox(pocket, 23, 56, 1.0F, -18.5F, 2.0F, 2, 5, 1, 0.0F, false));
			pocket.field_78804_l.add(new ModelBox(pocket, 56, 56, -1.0F, -18.5F, -3.0F, 2, 5, 1, 0.0F, false));
			pocket.field_78804_l.add(new ModelBox(pocket, 0, 0, 4.0F, -18.5F, -1.0F, 1, 5, 2, 0.0F, false));
			pocket.field_78804_l.add(new ModelBox(pocket, 17, 58, 2.0F, -18.5F, -3.0F, 2, 5, 1, 0.0F, false));
			pocket.field_78804_l.add(new ModelBox(pocket, 29, 58, -4.0F, -18.5F, -3.0F, 2, 5, 1, 0.0F, false));
			pocket.field_78804_l.add(new ModelBox(pocket, 24, 0, -5.0F, -18.5F, -1.0F, 1, 5, 2, 0.0F, false));

			leftArm = new ModelRenderer(this);
			// The arms and legs hang from their own points at x ±5 and ±1.9 under all, not under
			// vest, so the item's biped never receives them.
			leftArm.func_78793_a(-5.0F, -22.0F, 0.0F);
			all.func_78792_a(leftArm);
			leftArm.field_78804_l.add(new ModelBox(leftArm, 36, 36, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(5.0F, -22.0F, 0.0F);
			all.func_78792_a(rightArm);
			rightArm.field_78804_l.add(new ModelBox(rightArm, 32, 0, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-1.9F, -12.0F, 0.0F);
			all.func_78792_a(leftLeg);
			leftLeg.field_78804_l.add(new ModelBox(leftLeg, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.9F, -12.0F, 0.0F);
			all.func_78792_a(rightLeg);
			rightLeg.field_78804_l.add(new ModelBox(rightLeg, 24, 24, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Draws the tree from all at the given scale. The other arguments are ignored, so no
			// part moves with limb swing or head angles here.
			all.func_78785_a(scale);
		}

		/**
		 * Overwrites all three angles of the given renderer, in radians. They apply about that
		 * renderer's point to it and to its children.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
