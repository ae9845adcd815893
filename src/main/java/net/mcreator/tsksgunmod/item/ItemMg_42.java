/*
 * Registers a ranged item and its projectile entity through the mod's element lists and, on the
 * client only, an inventory model for the item and a renderer for the projectile. While a player
 * keeps using the item, onUsingTick looks for a matching ammo stack, launches one
 * EntityArrowCustom along the player's look vector, damages the gun, takes ammo unless exempt,
 * plays a sound and passes the shot's context to ProcedureMg_42Rangeditemused. RenderCustom draws
 * each projectile with the Modelbullet boxes, turned by yaw and by interpolated pitch.
 * EntityArrowCustom checks field_70254_i after each parent tick.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabLmgs;
import net.mcreator.tsksgunmod.procedure.ProcedureMg_42Rangeditemused;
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
public class ItemMg_42 extends ElementsTSKsGunMod.ModElement {
	@GameRegistry.ObjectHolder("tskgm:mg_42")
	public static final Item block = null;
	/**
	 * Numeric id sent together with the entity's ResourceLocation in initElements.
	 */
	public static final int ENTITYID = 63;

	public ItemMg_42(ElementsTSKsGunMod instance) {
		super(instance, 152);
	}

	@Override
	public void initElements() {
		// Suppliers are queued rather than objects, so the item and the entity entry are only
		// built when the element lists call them.
		elements.items.add(() -> new RangedItem());
		// Forge's tracker(64, 1, true) means clients within 64 blocks track the entity, updates go
		// out every tick, and velocity updates are sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletmg_42"), ENTITYID).name("entitybulletmg_42").tracker(64, 1, true)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// block is null until the @ObjectHolder field is filled after item registration, so this
		// relies on running after that.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:mg_42", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			return new RenderCustom(renderManager);
		});
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(52);
			func_77664_n();
			func_77655_b("mg_42");
			setRegistryName("mg_42");
			field_77777_bU = 1;
			this.func_77637_a(TabLmgs.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			if (world.field_72995_K)
				return;
			if (entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				int slotID = -1;
				// Scans the main inventory from index 0 and stops at the first stack whose
				// func_77973_b and func_77960_j both equal those of a fresh one-item ItemSmgbullet
				// stack, so the lowest matching slot wins; slotID stays -1 if there is none.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = (entity.field_71071_by.field_70462_a.get(i));
					if ((stack != null) && (stack.func_77973_b() == new ItemStack(ItemSmgbullet.block, 1).func_77973_b())
							&& (stack.func_77960_j() == new ItemStack(ItemSmgbullet.block, 1).func_77960_j())) {
						slotID = i;
						break;
					}
				}
				// A shot needs creative mode, the enchantment on the gun, or a matching ammo slot.
				// With none of these nothing is fired, but the use is still stopped below.
				if (entity.field_71075_bZ.field_75098_d
						|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					// Used twice: the launch argument is power * 2 = 50, and power / 2 = 12.5 is
					// added to the sound pitch.
					float power = 25;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.24);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// The casts truncate toward zero, so an x of -3.7 becomes -3, not -4; these
					// whole numbers go to both the sound and the procedure.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// The pitch is 1 / (r * 0.5 + 1) + 12.5 with r in [0, 1), so it falls between
					// about 13.17 and 13.5.
					world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("tskgm:m249_shot")), SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					// Same test as the outer one without the ammo slot, so the else branch runs
					// only when slotID != -1 and func_70301_a gets a valid index.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// Picks one of two paths by func_77984_f on a fresh ammo stack: either the
						// found stack goes through func_96631_a and, when that returns true,
						// shrinks by 1 and has func_77964_b(0) applied, or func_174925_a is called
						// with the ammo item, -1 and a count of 1.
						if (new ItemStack(ItemSmgbullet.block, 1).func_77984_f()) {
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							entity.field_71071_by.func_174925_a(new ItemStack(ItemSmgbullet.block, 1).func_77973_b(), -1, 1,
									null);
						}
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					{
						// The procedure reads these by string key, so a misspelt key is not caught
						// at compile time.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						ProcedureMg_42Rangeditemused.executeProcedure($_dependencies);
					}
				}
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Always answers SUCCESS with the stack in that hand; ammo is checked only later, in
			// onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is 3600 seconds at 20 ticks per second.
			return 72000;
		}
	}
	/**
	 * A single bone at (0, 23, 0) holds 14 boxes, all using texture offset (4, 5) on a 16 by 16
	 * texture.
	 */
	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			field_78090_t = 16;
			field_78089_u = 16;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 23.0F, 0.0F);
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
			// Draws only the bone at the given scale; every motion argument is ignored.
			bone.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	public static class RenderCustom extends Render {
		/**
		 * Static, so one location serves every renderer instance.
		 */
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final ModelBase model = new Modelbullet();

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			field_76989_e = 0.1F;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			this.func_180548_c(bullet);

			// The push and pop bracket the translate and both rotations, so they do not carry over
			// to whatever is drawn next.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0.0F, 1.0F, 0.0F);
			// Pitch is interpolated as prev + (cur - prev) * partialTicks and subtracted from 90;
			// with prev 10, cur 20 and partialTicks 0.5 that gives 15, so the model turns 75
			// degrees about X.
			GL11.glRotatef(90.0F - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);


			// 0.0625 is 1/16, which scales the model's pixel units down to blocks.
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);

			GL11.glPopMatrix();
			
		}

		@Override
		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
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
			// After the parent's handling, func_85034_r is set to one less than the value
			// func_85035_bI returns for the hit entity.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Read after super.func_70071_h_() so the check sees any value the parent tick just
			// set; when it is true the entity is passed to the world's func_72900_e.
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
        	}
		}
	}
}
