/*
 * Adds a rifle item that fires a custom bullet projectile, along with that projectile's entity,
 * renderer and box model. initElements registers the item and entity, registerModels and preInit
 * do the client-side model and renderer binding, and RangedItem.onUsingTick does the firing. On
 * each server tick of use, it looks for ammunition, builds and launches an EntityArrowCustom,
 * plays a sound, takes ammunition and hands the context to a procedure. RenderCustom draws every
 * such projectile with a fresh Modelbullet.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabRifles;
import net.mcreator.tsksgunmod.procedure.ProcedureM1_garandRangeditemused;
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
public class ItemM1_garand extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge injects the registered item into this field, so it stays null until registry injection
	 * and registerModels must run after that.
	 */
	@GameRegistry.ObjectHolder("tskgm:m1_garand")
	public static final Item block = null;
	/**
	 * Passed to the entity builder as the numeric network id for the bullet entity.
	 */
	public static final int ENTITYID = 50;

	public ItemM1_garand(ElementsTSKsGunMod instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// The tracker arguments are tracking range 64, update frequency 1 and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(ItemM1_garand.EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletm1_garand"), ENTITYID).name("entitybulletm1_garand").tracker(64, 1, true).build());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the item to the inventory variant of its model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:m1_garand", "inventory"));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(ItemM1_garand.EntityArrowCustom.class,
				renderManager -> new ItemM1_garand.RenderCustom(renderManager));
	}
	/**
	 * Used like a bow: func_77659_a starts use, and the shot happens in onUsingTick rather than on
	 * release.
	 */
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(10);
			func_77664_n();
			func_77655_b("m1_garand");
			setRegistryName("m1_garand");
			field_77777_bU = 1;
			this.func_77637_a(TabRifles.tab);
		}

		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Only acts on the server side and only for EntityPlayerMP users.
			if (!world.field_72995_K && (entityLivingBase instanceof EntityPlayerMP)) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// slotID stays -1 if no inventory stack matches both the item and the metadata of
				// a fresh ItemRiflebullet stack; otherwise it holds the first match.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if ((stack != null) && (stack.func_77973_b() == new ItemStack(ItemRiflebullet.block, 1).func_77973_b())
							&& (stack.func_77960_j() == new ItemStack(ItemRiflebullet.block, 1).func_77960_j())) {
						slotID = i;
						break;
					}
				}
				// With power 25, the launch call gets 50 and the sound pitch gets 12.5 added.
				float power = 25;
				// Fires only for creative-flagged players, stacks with that enchantment level
				// above zero, or when ammunition was found.
				if (entity.field_71075_bZ.field_75098_d
						|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					ItemM1_garand.EntityArrowCustom entityarrow = new ItemM1_garand.EntityArrowCustom(world, entity);
					// Aims along the player's look vector with inaccuracy 0.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.26);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// The int casts truncate toward zero, so a position of -3.7 becomes -3, not
					// -4.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// Worked pitch: nextFloat of 0 gives 1/1 + 12.5 = 13.5, and nextFloat near 1
					// gives 1/1.5 + 12.5 ≈ 13.17.
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation(("tskgm:m1_g_shot"))),
							SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					// This repeats the first two tests from the firing condition, so the two
					// ammunition branches below run only when slotID is not -1.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(ItemRiflebullet.block, 1).func_77984_f()) {
						// slotID is known to be valid here, so this reads the matching ammunition
						// stack found earlier.
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						// The -1 and 1 arguments are the metadata and the count given for one
						// matching ItemRiflebullet.
						entity.field_71071_by.func_174925_a(new ItemStack(ItemRiflebullet.block, 1).func_77973_b(), -1, 1, null);
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					{
						// The procedure gets the shot context only through this string-keyed map,
						// so these key names must match what it looks up.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						ProcedureM1_garandRangeditemused.executeProcedure($_dependencies);
					}
				}
				// Runs on every server tick for a player, whether or not a shot was fired.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			entity.func_184598_c(hand);
			// Returns SUCCESS with the stack now in that hand after func_184598_c(hand) is called.
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Fixed at 72000 for every stack.
			return 72000;
		}
	}
	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			this.field_76989_e = 0.1f;
		}

		/**
		 * Each frame, this draws a newly built Modelbullet at the render position, turned by yaw
		 * around Y and then by the interpolated pitch around X.
		 */
		public void func_76986_a(Entity bullet, double x, double y, double z, float yaw, float partialTicks) {
			func_180548_c(bullet);
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(yaw, 0.0f, 1.0f, 0.0f);
			// Pitch is interpolated from the previous to the current value; previous 10, current
			// 20 and partialTicks 0.5 give 90 - 10 - 5 = 75 degrees.
			GL11.glRotatef(90.0f - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0f, 0.0f, 0.0f);
			ModelBase model = new ItemM1_garand.Modelbullet();
			// Scale 0.0625 is 1/16, so each model unit is a sixteenth of a block.
			model.func_78088_a(bullet, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f);
			GL11.glPopMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}
	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * The constructor that takes only a World is the one the entity registry uses to create
		 * the entity from its class.
		 */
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
			// After the parent's handling of the hit entity, lowers that entity's func_85035_bI
			// value by one through func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Checked after the parent update, so the entity passes itself to func_72900_e on the
			// same tick field_70254_i becomes true.
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}
	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			// The texture is 16 by 16, and every box below takes UVs from offset 4,5 of it.
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// The pivot is at y 23, and the boxes extend along z from -3.25 to 2, so the long axis
			// is z.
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
			// Only bone is drawn, at the given scale, and the other arguments are ignored.
			bone.func_78785_a(scale);
		}

		/**
		 * Writes x, y and z straight into the renderer's three rotation fields, with no
		 * conversion.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
