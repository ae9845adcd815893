/*
 * Defines a pistol item that shoots bullet projectiles, together with the bullet entity, its
 * renderer and its box model. initElements queues factories for the item and for the entity entry.
 * On the client, registerModels binds the inventory model and preInit binds RenderCustom to
 * EntityArrowCustom. When the item is in use, onUsingTick checks for ammo or a bypass condition,
 * launches an EntityArrowCustom, plays a sound, takes ammo and passes a dependency map to
 * ProcedureGlock17RangedItemUsed.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabPistols;
import net.mcreator.tsksgunmod.procedure.ProcedureGlock17RangedItemUsed;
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
public class ItemGlock17 extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge injects the registered item "tskgm:glock17" here after registration. registerModels
	 * reads it, so it stays null until that lookup succeeds.
	 */
	@GameRegistry.ObjectHolder("tskgm:glock17")
	public static final Item block = null;
	/**
	 * Numeric network id for the bullet entity entry. It must not clash with other entity ids
	 * registered under the same mod.
	 */
	public static final int ENTITYID = 2;

	public ItemGlock17(ElementsTSKsGunMod instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// Tracker settings: tracking range 64, an update every tick, and velocity updates sent, so
		// the fast bullet is synced on every tick.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletglock17"), ENTITYID).name("entitybulletglock17").tracker(64, 1, true)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:glock17", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			return new RenderCustom(renderManager);
		});
	}
	public static class RangedItem extends Item {
		/**
		 * The registry name must resolve to tskgm:glock17, or the object holder above is never
		 * filled.
		 */
		public RangedItem() {
			func_77656_e(17);
			func_77664_n();
			field_77777_bU = 1;
			func_77655_b("glock17");
			setRegistryName("glock17");
			this.func_77637_a(TabPistols.tab);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			if (world.field_72995_K || !(entityLivingBase instanceof EntityPlayerMP))
				return;
			EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
			// Find the first inventory slot holding pistol bullets
			int slotID = -1;
			for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
				ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
				// The bullet item and metadata are compared against a fresh single ItemStack on
				// each pass, so a stack matches only when both agree.
				if ((stack != null) && (stack.func_77973_b() == new ItemStack(ItemPistolbullet.block, 1).func_77973_b())
						&& (stack.func_77960_j() == new ItemStack(ItemPistolbullet.block, 1).func_77960_j())) {
					slotID = i;
					break;
				}
			}
			// A shot fires on either bypass condition (the player capability flag, or a positive
			// level of the given enchantment on the gun) or when a bullet slot was found. When
			// neither bypass holds, slotID is therefore a real slot.
			if ((entity.field_71075_bZ.field_75098_d)
					|| (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || (slotID != -1)) {
				float power = 20.0F;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				// With power 20 the launch speed argument is 40, and the final 0 is passed as the
				// spread argument.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
						entity.func_70040_Z().field_72449_c, power * 2, 0);
				// The projectile makes no sound of its own; the shot sound is played below.
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(0.175);
				entityarrow.func_70240_a(0);
				itemstack.func_77972_a(1, entity);
				// The casts truncate toward zero, so a position of -3.7 becomes -3 rather than -4.
				// The sound and the procedure both get these truncated coordinates.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:pistol_shot")), SoundCategory.NEUTRAL,
						1, 1f / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
				// The same two bypass checks as above. They mark the bullet so it can be picked up
				// only in creative mode and consume no ammo.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else if (new ItemStack(ItemPistolbullet.block, 1).func_77984_f()) {
					// slotID is valid here because the shot condition needed a found slot once
					// both bypasses are false.
					ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
					// The found stack is shrunk by one and reset only when this call returns true.
					if (stack.func_96631_a(1, field_77697_d, entity)) {
						stack.func_190918_g(1);
						stack.func_77964_b(0);
					}
				} else {
					// Otherwise one matching bullet item is cleared from the inventory rather than
					// from the specific slot found.
					entity.field_71071_by.func_174925_a(new ItemStack(ItemPistolbullet.block, 1).func_77973_b(), -1, 1, null);
				}
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
				// The keys and value types (boxed Integer coordinates, the player, the gun stack
				// and the world) must match what the procedure reads.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("world", world);
				ProcedureGlock17RangedItemUsed.executeProcedure($_dependencies);
			}
			// Runs on every tick that gets past the early return, whether or not a shot fired.
			entity.func_184597_cx();
		}
	}
	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * The single-World constructor is the one the entity registry uses when it creates the
		 * entity without a shooter.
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

		// Undo the stuck-arrow count added by the hit
		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// Superclass movement runs first, so the landed check sees this tick's state.
			super.func_70071_h_();
			// Bullets disappear once they land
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
			// Sets the renderer's shadow size to 0.1f.
			this.field_76989_e = 0.1f;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			this.func_180548_c(bullet);
			GL11.glPushMatrix();
			// The model is first moved to the camera-relative position, then turned by yaw and by
			// 90 minus the interpolated pitch. For example, a previous pitch of 10, a current
			// pitch of 20 and partialTicks 0.5 give 90 - 15 = 75 degrees.
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0.0f, 1.0f, 0.0f);
			GL11.glRotatef((90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks), 1.0f, 0.0f, 0.0f);
			// Scale 0.0625 turns model units into blocks, 1/16 of a block each.
			model.func_78088_a(bullet, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f);
			GL11.glPopMatrix();
		}

		/**
		 * Every bullet shares one texture, bound at the start of each render call.
		 */
		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}
	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			// The texture is declared as 16x16, and each box samples it from UV offset (4,5).
			field_78090_t = 16;
			field_78089_u = 16;

			bone = new ModelRenderer(this);
			// All 14 boxes hang from one pivot at y 23. Along z they span from -3.25 to 2, which
			// is 5.25 units, or about 0.33 blocks at the 1/16 scale. The narrower pieces toward
			// negative z form the tip.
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
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Only the single bone is drawn. The limb and head arguments are ignored.
			bone.func_78785_a(scale);
		}

		/**
		 * Copies the three given angles onto the renderer's x, y and z angle fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
