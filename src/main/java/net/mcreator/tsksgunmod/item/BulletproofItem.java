/*
 * Registers a bulletproof chest armor item and supplies the 3D vest model drawn when it is worn.
 * initElements builds an anonymous armor material, then queues a supplier that creates one
 * ArmorItem for the chest slot under the name bulletproofbody. On the client, that item lazily
 * builds a BipedModel whose body part is replaced by the vest subtree of a new Modelvest, and it
 * refreshes pose values on every call. The four static item fields start as null and are filled by
 * registry name through @ObjectHolder.
 */
package net.mcreator.tsksgunmod.item;

import java.util.function.Supplier;

import net.mcreator.tsksgunmod.TSKsGunModElements;
import net.mcreator.tsksgunmod.itemgroup.MiscItemGroup;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@TSKsGunModElements.ModElement.Tag
public class BulletproofItem extends TSKsGunModElements.ModElement {
	/**
	 * Although the field is declared null and final, Forge's object holder injection writes the
	 * registered item into it by reflection once registries are populated, so read it only after
	 * registration.
	 */
	@ObjectHolder("tskgm:bulletproofhelmet")
	public static final Item helmet = null;
	
	@ObjectHolder("tskgm:bulletproofbody")
	public static final Item body = null;
	
	@ObjectHolder("tskgm:bulletprooflegs")
	public static final Item legs = null;
	
	@ObjectHolder("tskgm:bulletproofboots")
	public static final Item boots = null;
	
	public BulletproofItem(TSKsGunModElements instance) {
		super(instance, 20);
	}
	
	@Override
	public void initElements() {
		// Each method returns either a constant or an entry from a fixed per-slot table, so the
		// material keeps no state between calls.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The table has four entries, so the slot's func_188454_b value must be 0 to 3, or
				// the array access throws. For a value of 2 the result is 16 * 6 = 96.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 6;
			}
			
			public int func_200902_b(EquipmentSlotType slot) {
				// Only a slot value of 2 gets a nonzero result (20); slot values 0, 1 and 3 all
				// yield 0.
				return new int[]{0, 0, 20, 0}[slot.func_188454_b()];
			}
			
			public float func_200901_e() {
				return (float) 4;
			}
			
			public int func_200900_a() {
				return 2;
			}
			
			public SoundEvent func_200899_b() {
				// The id has no namespace, so ResourceLocation places it under minecraft. The
				// sound is looked up in the Forge registry on every call rather than cached.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}
			
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}
			
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// @OnlyIn strips this method outside the client, so server-side code must not call
				// it.
				return "bulletproof";
			}
		};
		// A supplier is queued instead of an item, so the ArmorItem is only constructed when the
		// element list is consumed. The anonymous subclass captures armormaterial from this
		// method.
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(MiscItemGroup.tab)) {
					@OnlyIn(Dist.CLIENT)
					private BipedModel armorModel;

					@OnlyIn(Dist.CLIENT)
					public BipedModel getArmorModel(LivingEntity living, ItemStack stack, EquipmentSlotType slot, BipedModel defaultModel) {
						// The model and its Modelvest are built once and kept.
						if (armorModel == null) {
							armorModel = new BipedModel();
							// Only the vest subtree of the new Modelvest is kept. vest still
							// carries its children front, back and main, and since its rotation
							// point is zero, their offsets apply as given.
							armorModel.field_78115_e = new Modelvest().vest;
							// The armour layer shows the arms with the chest piece; the default
							// arm boxes do not fit the vest texture, so they are left empty.
							armorModel.field_178723_h.field_78804_l.clear();
							armorModel.field_178724_i.field_78804_l.clear();
						}
						// These assignments run on every call, not just on creation. Because the
						// cached model is shared, skipping them would let values from the
						// previously drawn entity carry over to the next one.
						armorModel.field_78117_n = living.func_70093_af();
						// Unlike its neighbours, this value is copied from the default model
						// passed in rather than read from the entity.
						armorModel.field_217113_d = defaultModel.field_217113_d;
						armorModel.field_217114_e = living.func_70631_g_();
						return armorModel;
					}
					
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The same texture path is returned for every slot and every type value.
						return "tskgm:textures/vest_texture.png";
					}
				}.setRegistryName("bulletproofbody"));
	}
	
	// Vest model; only the vest part is used as the armor body.
	public static class Modelvest extends EntityModel<Entity> {
		/**
		 * The constructor builds this tree: all holds head, body, both arms and both legs. body
		 * holds vest, and vest holds front, back and main, each with its own sub-parts.
		 */
		private final RendererModel all;
		private final RendererModel head;
		private final RendererModel body;
		private final RendererModel vest;
		private final RendererModel front;
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel lines5;
		private final RendererModel back;
		private final RendererModel lines4;
		private final RendererModel main;
		private final RendererModel lines;
		private final RendererModel lines2;
		private final RendererModel lines3;
		private final RendererModel pocket;
		private final RendererModel leftArm;
		private final RendererModel rightArm;
		private final RendererModel leftLeg;
		private final RendererModel rightLeg;
		
		public Modelvest() {
			// Both values are set before any RendererModel is created, because every part below is
			// constructed from this model.
			field_78090_t = 128;
			field_78089_u = 128;
			
			all = new RendererModel(this);
			// all sits 24 units down, while head and body are offset by -24, so their net rotation
			// point is 0. The arms (-22) and legs (-12) end at 2 and 12.
			all.func_78793_a(0.0F, 24.0F, 0.0F);
			
			head = new RendererModel(this);
			head.func_78793_a(0.0F, -24.0F, 0.0F);
			all.func_78792_a(head);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			
			body = new RendererModel(this);
			body.func_78793_a(0.0F, -24.0F, 0.0F);
			all.func_78792_a(body);
			// ModelBox takes texture u and v, then the box origin x, y, z, the sizes, an inflation
			// and a mirror flag. Here that gives an 8 by 12 by 4 box at (-4, 0, -2), textured from
			// (0, 16).
			body.field_78804_l.add(new ModelBox(body, 0, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
			
			vest = new RendererModel(this);
			vest.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(vest);
			
			front = new RendererModel(this);
			front.func_78793_a(-4.0F, 8.5F, -2.0F);
			vest.func_78792_a(front);
			front.field_78804_l.add(new ModelBox(front, 51, 13, 1.0F, -7.925F, -0.5F, 6, 1, 1, 0.0F, false));
			front.field_78804_l.add(new ModelBox(front, 54, 42, 1.5F, -7.0F, -0.5F, 5, 5, 1, 0.0F, false));
			front.field_78804_l.add(new ModelBox(front, 48, 6, 1.0F, -6.0F, -0.5F, 6, 4, 1, 0.0F, false));
			
			bone = new RendererModel(this);
			bone.func_78793_a(0.75F, 0.0F, 0.0F);
			// 0.1745 radians is about 10 degrees around z. bone2 below uses the negative value to
			// tilt the opposite way.
			setRotationAngle(bone, 0.0F, 0.0F, 0.1745F);
			front.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 7, 52, -1.0952F, -7.8258F, -0.5F, 1, 5, 1, 0.0F, false));
			
			bone2 = new RendererModel(this);
			// This large rotation point is mostly cancelled by the box offset of about -25.4 in y,
			// leaving the strap near the top of front.
			bone2.func_78793_a(12.025F, 17.05F, 2.0F);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.1745F);
			front.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 52, -1.5452F, -25.4464F, -2.5F, 1, 5, 1, 0.0F, false));
			
			lines5 = new RendererModel(this);
			lines5.func_78793_a(3.0F, 16.0F, -2.175F);
			front.func_78792_a(lines5);
			lines5.field_78804_l.add(new ModelBox(lines5, 0, 48, -2.45F, -20.5F, 1.575F, 7, 1, 1, 0.0F, false));
			lines5.field_78804_l.add(new ModelBox(lines5, 51, 11, -2.0F, -22.0F, 1.575F, 6, 1, 1, 0.0F, false));
			lines5.field_78804_l.add(new ModelBox(lines5, 0, 50, -1.95F, -23.5F, 1.575F, 6, 1, 1, 0.0F, false));
			
			back = new RendererModel(this);
			// back and main are shifted down 24.5 while their boxes use y near -19 to -25. For
			// example, -22.75 + 24.5 puts this plate's top at 1.75.
			back.func_78793_a(0.0F, 24.5F, 0.0F);
			vest.func_78792_a(back);
			back.field_78804_l.add(new ModelBox(back, 36, 23, -4.0F, -22.75F, 1.5F, 8, 4, 1, 0.0F, false));
			back.field_78804_l.add(new ModelBox(back, 16, 36, 1.0F, -23.75F, 1.5F, 3, 3, 1, 0.0F, false));
			back.field_78804_l.add(new ModelBox(back, 30, 2, 1.5F, -24.25F, 1.5F, 2, 1, 1, 0.0F, false));
			back.field_78804_l.add(new ModelBox(back, 12, 32, -4.0F, -23.75F, 1.5F, 3, 3, 1, 0.0F, false));
			back.field_78804_l.add(new ModelBox(back, 28, 0, -3.5F, -24.25F, 1.5F, 2, 1, 1, 0.0F, false));
			
			lines4 = new RendererModel(this);
			lines4.func_78793_a(-0.5F, 0.0F, 0.025F);
			back.func_78792_a(lines4);
			lines4.field_78804_l.add(new ModelBox(lines4, 48, 4, -3.5F, -22.0F, 1.575F, 8, 1, 1, 0.0F, false));
			lines4.field_78804_l.add(new ModelBox(lines4, 18, 47, -3.5F, -20.5F, 1.575F, 8, 1, 1, 0.0F, false));
			
			main = new RendererModel(this);
			main.func_78793_a(0.0F, 24.5F, 0.0F);
			vest.func_78792_a(main);
			main.field_78804_l.add(new ModelBox(main, 16, 40, -4.5F, -19.0F, -2.5F, 9, 6, 1, 0.0F, false));
			main.field_78804_l.add(new ModelBox(main, 24, 16, -4.5F, -19.0F, 1.5F, 9, 6, 1, 0.0F, false));
			main.field_78804_l.add(new ModelBox(main, 11, 47, 3.5F, -19.0F, -2.5F, 1, 6, 5, 0.0F, false));
			main.field_78804_l.add(new ModelBox(main, 44, 11, -4.5F, -19.0F, -2.5F, 1, 6, 5, 0.0F, false));
			main.field_78804_l.add(new ModelBox(main, 23, 49, 2.0F, -24.925F, -2.5F, 1, 2, 5, 0.0F, false));
			main.field_78804_l.add(new ModelBox(main, 47, 47, -2.95F, -24.925F, -2.5F, 1, 2, 5, 0.0F, false));
			
			lines = new RendererModel(this);
			lines.func_78793_a(0.0F, 0.0F, 0.0F);
			main.func_78792_a(lines);
			// The three strip groups sit at y -18, -16.5 and -15, 1.5 apart. Their edges at ±4.575
			// and ±2.575 lie 0.075 outside main's faces at ±4.5 and ±2.5, so they draw just over
			// the panels instead of z-fighting with them.
			lines.field_78804_l.add(new ModelBox(lines, 44, 54, -4.575F, -18.0F, -2.5F, 1, 1, 5, 0.0F, false));
			lines.field_78804_l.add(new ModelBox(lines, 44, 2, -4.5F, -18.0F, -2.575F, 9, 1, 1, 0.0F, false));
			lines.field_78804_l.add(new ModelBox(lines, 20, 32, -4.575F, -18.0F, -2.575F, 1, 1, 1, 0.0F, false));
			lines.field_78804_l.add(new ModelBox(lines, 0, 34, -4.575F, -18.0F, 1.575F, 1, 1, 1, 0.0F, false));
			lines.field_78804_l.add(new ModelBox(lines, 44, 0, -4.5F, -18.0F, 1.575F, 9, 1, 1, 0.0F, false));
			lines.field_78804_l.add(new ModelBox(lines, 37, 53, 3.575F, -18.0F, -2.5F, 1, 1, 5, 0.0F, false));
			lines.field_78804_l.add(new ModelBox(lines, 20, 34, 3.575F, -18.0F, 1.575F, 1, 1, 1, 0.0F, false));
			lines.field_78804_l.add(new ModelBox(lines, 48, 36, 3.575F, -18.0F, -2.575F, 1, 1, 1, 0.0F, false));
			
			lines2 = new RendererModel(this);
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
			
			lines3 = new RendererModel(this);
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
			
			pocket = new RendererModel(this);
			pocket.func_78793_a(0.0F, 0.0F, 0.0F);
			main.func_78792_a(pocket);
			// The pocket boxes start at y -18.5, 0.5 above main's top at -19, and reach z ±3 or x
			// ±5, so they sit on the outside of the panels.
			pocket.field_78804_l.add(new ModelBox(pocket, 11, 58, -3.0F, -18.5F, 2.0F, 2, 5, 1, 0.0F, false));
			pocket.field_78804_l.add(new ModelBox(pocket, 23, 56, 1.0F, -18.5F, 2.0F, 2, 5, 1, 0.0F, false));
			pocket.field_78804_l.add(new ModelBox(pocket, 56, 56, -1.0F, -18.5F, -3.0F, 2, 5, 1, 0.0F, false));
			pocket.field_78804_l.add(new ModelBox(pocket, 0, 0, 4.0F, -18.5F, -1.0F, 1, 5, 2, 0.0F, false));
			pocket.field_78804_l.add(new ModelBox(pocket, 17, 58, 2.0F, -18.5F, -3.0F, 2, 5, 1, 0.0F, false));
			pocket.field_78804_l.add(new ModelBox(pocket, 29, 58, -4.0F, -18.5F, -3.0F, 2, 5, 1, 0.0F, false));
			pocket.field_78804_l.add(new ModelBox(pocket, 24, 0, -5.0F, -18.5F, -1.0F, 1, 5, 2, 0.0F, false));
			
			leftArm = new RendererModel(this);
			leftArm.func_78793_a(-5.0F, -22.0F, 0.0F);
			all.func_78792_a(leftArm);
			// Both arms use the plain 4 by 12 by 4 box with different texture offsets and mirrored
			// x origins around their rotation points at x ±5.
			leftArm.field_78804_l.add(new ModelBox(leftArm, 36, 36, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			
			rightArm = new RendererModel(this);
			rightArm.func_78793_a(5.0F, -22.0F, 0.0F);
			all.func_78792_a(rightArm);
			rightArm.field_78804_l.add(new ModelBox(rightArm, 32, 0, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			
			leftLeg = new RendererModel(this);
			leftLeg.func_78793_a(-1.9F, -12.0F, 0.0F);
			all.func_78792_a(leftLeg);
			leftLeg.field_78804_l.add(new ModelBox(leftLeg, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			
			rightLeg = new RendererModel(this);
			rightLeg.func_78793_a(1.9F, -12.0F, 0.0F);
			all.func_78792_a(rightLeg);
			rightLeg.field_78804_l.add(new ModelBox(rightLeg, 24, 24, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		}
		
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
		                         float headPitch, float scale) {
			// Only all is rendered, and every other argument is ignored. Because every part
			// descends from all, this one call draws the head, body, vest, arms and legs at the
			// given scale.
			all.func_78785_a(scale);
		}
		
		/**
		 * The angles are in radians and replace the part's current values rather than adding to
		 * them.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
