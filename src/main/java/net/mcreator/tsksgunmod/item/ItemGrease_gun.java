/*
 * Adds a submachine-gun item with its own projectile entity, renderer and box model, all grouped
 * under one mod element. initElements supplies the item and the projectile entry, while the client
 * hooks bind the inventory model and the projectile renderer. Each server tick while the item is
 * in use, onUsingTick looks for an ammo stack, fires a projectile when allowed, plays a sound,
 * takes ammo and calls a procedure with a map of context. The projectile removes itself from the
 * world once field_70254_i is set after its tick, and RenderCustom draws it with Modelbullet.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSmgs;
import net.mcreator.tsksgunmod.procedure.ProcedureGrease_gunRangeditemused;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@ElementsTSKsGunMod.ModElement.Tag
public class ItemGrease_gun extends ElementsTSKsGunMod.ModElement {

	/**
	 * Forge's object holder injection fills this with the item registered under this name. The
	 * null initializer only holds until injection, so read it after registration.
	 */
	@GameRegistry.ObjectHolder("tskgm:grease_gun")
	public static final Item block = null;

	public static final int ENTITYID = 44;

	public ItemGrease_gun(ElementsTSKsGunMod instance) {
		super(instance, 46);
	}

	public void initElements() {
		// Both entries are suppliers, so the item and the entity entry are built only when the
		// element lists are consumed, not when this method runs.
		this.elements.items.add(() -> new ItemGrease_gun.RangedItem());
		// The tracker arguments give a tracking range of 64, updates every tick and sent velocity
		// updates.
		this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletgrease_gun"), ENTITYID).name("entitybulletgrease_gun")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Reads the injected block field, so it needs the item to be registered already. Metadata
		// 0 maps to the inventory variant.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("tskgm:grease_gun", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The factory lambda is given the RenderManager and builds a new RenderCustom.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			return new RenderCustom(renderManager);
		});
	}
	public static class RangedItem extends Item {
		public RangedItem() {

			func_77656_e(32);

			func_77664_n();
			field_77777_bU = 1;
			func_77655_b("grease_gun");
			setRegistryName("grease_gun");
			func_77637_a(TabSmgs.tab);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {

			{
				World world = entityLivingBase.field_70170_p;
				// Everything below runs only when field_72995_K is false and the user is an
				// EntityPlayerMP. For any other user this method does nothing.
				if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
					EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;

					// -1 means no ammo found. The scan walks field_70462_a in index order, and the
					// first match wins.
					int slotID = -1;
					for (int index = 0; index < entity.field_71071_by.field_70462_a.size(); index++) {
						ItemStack stack = entity.field_71071_by.field_70462_a.get(index);
						// A stack matches when its item and its func_77960_j value both equal
						// those of a fresh one-count ItemSmgbullet stack.
						if (stack != null && stack.func_77973_b() == new ItemStack(ItemSmgbullet.block, 1).func_77973_b()
								&& stack.func_77960_j() == new ItemStack(ItemSmgbullet.block, 1).func_77960_j()) {
							slotID = index;
							break;
						}
					}

					// A shot fires if any of the three holds: the field_75098_d flag, a level
					// above zero of the enchantment, or a found ammo slot. When none holds, only
					// the call at the end of the method runs.
					if (entity.field_71075_bZ.field_75098_d
							|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0
							|| slotID != -1) {
						{
							// power feeds two values: a speed argument of power * 2 = 50 and a
							// pitch term of power / 2 = 12.5.
							final float power = 25F;

							EntityArrow entityarrow = new ItemGrease_gun.EntityArrowCustom(world, entity);
							// The direction is the player's look vector, passed as its three
							// components, with 0 as the last argument.
							entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
									entity.func_70040_Z().field_72449_c, power * 2, 0);
							entityarrow.func_174810_b(true);
							entityarrow.func_70243_d(false);
							{
								entityarrow.func_70239_b(0.2);
							}
							entityarrow.func_70240_a(0);
							// Each shot also costs 1 on the gun stack itself.
							itemstack.func_77972_a(1, entity);
							{
								// The (int) casts truncate toward zero, so x = -3.7 becomes -3,
								// not -4.
								int x = (int) entity.field_70165_t;
								int y = (int) entity.field_70163_u;
								int z = (int) entity.field_70161_v;
								// Pitch is 1 / (r * 0.5 + 1) + 12.5 with r in [0, 1), so it ranges
								// from just above 13.17 (r near 1) to 13.5 (r = 0).
								world.func_184148_a((EntityPlayer) null, x, y, z,
										SoundEvent.field_187505_a
												.func_82594_a(new ResourceLocation("tskgm:grease_shot")),
										SoundCategory.NEUTRAL, 1, (1F / (Item.field_77697_d
												.nextFloat() * 0.5F + 1F) + (power / 2)));
							}
							// The first two fire conditions are tested again here. When either
							// holds, the projectile gets CREATIVE_ONLY pickup and no ammo is
							// taken; the other two branches take ammo.
							if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
								entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
							} else if (new ItemStack(ItemSmgbullet.block, 1).func_77984_f()) {
								// Reaching this branch without creative or the enchantment means the
								// slot search succeeded, so slotID is a valid index.
								ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
								// The stack at the found slot loses one only when func_96631_a
								// returns true, and its func_77964_b value is then reset to 0.
								if (stack.func_96631_a(1, Item.field_77697_d, entity)) {
									stack.func_190918_g(1);
									stack.func_77964_b(0);
								}
							} else {
								// This path removes by item type through the inventory call, not
								// from the slot found above.
								entity.field_71071_by.func_174925_a(
										new ItemStack(ItemSmgbullet.block, 1).func_77973_b(), -1, 1,
										null);
							}
							if (!world.field_72995_K) {
								world.func_72838_d(entityarrow);
							}
						}
						{
							// The procedure reads these keys, with the position truncated the same
							// way as for the sound. It runs only on ticks where a shot fired.
							HashMap<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("x", (int) entity.field_70165_t);
							$_dependencies.put("y", (int) entity.field_70163_u);
							$_dependencies.put("z", (int) entity.field_70161_v);
							$_dependencies.put("itemstack", itemstack);
							$_dependencies.put("world", world);
							ProcedureGrease_gunRangeditemused.executeProcedure($_dependencies);
						}
					}

					{
						// Called on every qualifying tick, whether or not a shot fired.
						entity.func_184597_cx();

					}
				}
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Called with the hand used, then SUCCESS is returned with that hand's stack, which is
			// left unchanged here.
			entity.func_184598_c(hand);

			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));

		}
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			// After the superclass handles the hit entity, that entity's func_85035_bI value is
			// lowered by one through func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The check comes after the superclass tick, so the projectile is removed from the
			// world on the tick field_70254_i becomes true.
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}

		}
	}
	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final ModelBase model = new Modelbullet();

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			field_76989_e = 0.1f;
		}

		/**
		 * The texture is bound first, and the push/pop pair keeps these transforms from leaking
		 * into other rendering.
		 */
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			this.func_180548_c(bullet);
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0, 1, 0);
			// Pitch is interpolated from previous to current by partialTicks and offset by 90. For
			// example, previous 10, current 20 and partialTicks 0.5 give 90 - 10 - 5 = 75 degrees.
			GL11.glRotatef(90.0f - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0, 0);
			// Scale 0.0625 is 1/16. The other arguments are ignored by Modelbullet.
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			GL11.glPopMatrix();
		}

		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}
	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			// Texture size is 16 by 16, and every box samples from offset (4, 5).
			field_78090_t = 16;
			field_78089_u = 16;

			bone = new ModelRenderer(this);
			// Rotation point y = 23.
			bone.func_78793_a(0.0F, 23.0F, 0.0F);
			// The depth-4 boxes span z from -2 to 2 to form the body. The boxes starting at z
			// -2.5, -3 and -3.25 stack a narrowing tip toward negative z.
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.0F, -2.0F, -2.0F, 2, 2, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -2.5F, -2.0F, 1, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, 0.5F, -1.5F, -2.0F, 1, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.5F, -1.5F, -2.0F, 1, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.5F, -1.5F, -2.5F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, 0.5F, -1.5F, -2.5F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -2.5F, -2.5F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -0.5F, -2.5F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -1.0F, -3.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -2.0F, -3.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.0F, -1.5F, -3.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, 0.0F, -1.5F, -3.0F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -1.5F, -3.25F, 1, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -0.5F, -2.0F, 1, 1, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Renders only bone, so the pose arguments have no effect.
			bone.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
