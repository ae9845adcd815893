/*
 * Adds a ranged item that fires a custom projectile while its use action is held, and registers
 * that projectile's entity entry and renderer. initElements queues the item and entity factories,
 * and the client-only hooks bind the item model and the projectile renderer. On each server-side
 * use tick, RangedItem looks for an SMG-ammo stack, spawns an EntityArrowCustom, pays for the shot
 * with ammo, plays a sound and hands a dependency map to ProcedureP90Rangeditemused. RenderCustom
 * then draws each projectile with the Modelbullet geometry and a fixed texture.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSmgs;
import net.mcreator.tsksgunmod.procedure.ProcedureP90Rangeditemused;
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
public class ItemP90t extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge fills this field from the registry entry "tskgm:p90" once RangedItem is registered, so
	 * registerModels relies on registration having already run.
	 */
	@GameRegistry.ObjectHolder("tskgm:p90")
	public static final Item block = null;
	/**
	 * Network id passed to the entity builder alongside the "entitybulletp90" registry name.
	 */
	public static final int ENTITYID = 16;

	public ItemP90t(ElementsTSKsGunMod instance) {
		super(instance, 43);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// The tracker arguments give a tracking range of 64, an update frequency of 1 and velocity
		// updates switched on.
		elements.entities.add(() -> {
			return EntityEntryBuilder.create().entity(EntityArrowCustom.class)
					.id(new ResourceLocation("tskgm", "entitybulletp90"), ENTITYID).name("entitybulletp90")
					.tracker(64, 1, true).build();
		});
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:p90", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			return new RenderCustom(renderManager);
		});
	}

	/**
	 * Holding use keeps this item active, and onUsingTick fires once per tick until the use ends.
	 */
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(52);
			func_77664_n();
			func_77655_b("p90");
			setRegistryName("p90");
			field_77777_bU = 1;
			this.func_77637_a(TabSmgs.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Only the server-side player path fires, so client ticks and non-player users do
			// nothing.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// first main inventory slot holding SMG ammo
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					// A stack matches only if both its item and its metadata equal those of a
					// fresh one-count SMG bullet stack.
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemSmgbullet.block, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(ItemSmgbullet.block, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// Firing needs one of three conditions: the first func_75098_d flag is set, the
				// item carries the Enchantments.field_185312_x enchantment, or an ammo slot was
				// found.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper
						.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					float power = 25F;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// Aims along the shooter's look vector; with power 25 the speed argument is 50
					// and the last argument is 0.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.24);
					entityarrow.func_70240_a(0);
					// Each shot also costs the gun one point of damage.
					itemstack.func_77972_a(1, entity);
					final int x = (int) entity.field_70165_t;
					final int y = (int) entity.field_70163_u;
					final int z = (int) entity.field_70161_v;
					// Pitch is 1/(r*0.5+1) + 12.5 for r in [0,1): r=0 gives 13.5, and r near 1
					// gives about 13.17.
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("tskgm:p90_shot")),
							SoundCategory.NEUTRAL, 1, 1 / (Item.field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					// Same test as the free-fire part of the condition above, so the shot consumes
					// no ammo and the projectile's pickup status is set to CREATIVE_ONLY.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(ItemSmgbullet.block, 1).func_77984_f()) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// If the ammo stack is damageable and this damage call returns true, one
						// item is removed and the damage is reset to 0 for the rest of the stack.
						if (stack.func_96631_a(1, ItemP90t.RangedItem.field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else
						entity.field_71071_by.func_174925_a(
								new ItemStack(ItemSmgbullet.block, 1).func_77973_b(), -1, 1, null);
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					// The procedure reads these exact keys, so renaming or dropping one changes
					// what it receives.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					ProcedureP90Rangeditemused.executeProcedure($_dependencies);
				}
				// Runs on every server-side tick, whether or not a shot was fired.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Starts the held use and reports SUCCESS with the stack in that hand.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A long duration keeps the use, and with it the per-tick firing, going until the
			// player lets go.
			return 72000;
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

		/**
		 * After the normal hit handling, reads the hit entity's func_85035_bI counter and writes
		 * it back one lower.
		 */
		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		/**
		 * Once field_70254_i becomes true after the normal update, the projectile passes itself to
		 * the world's func_72900_e.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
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
			// Sets the shadow size field to 0.1.
			field_76989_e = 0.1f;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			func_180548_c(bullet);
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			// Turns the model by the entity yaw about Y and then by an interpolated pitch about X.
			// With previous pitch 10, current pitch 20 and partialTicks 0.5, the X angle is 90 -
			// 10 - 5 = 75 degrees.
			GL11.glRotatef(entityYaw, 0, 1, 0);
			GL11.glRotatef(90.0f - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0, 0);
			// The scale 0.0625 is 1/16, so each model unit draws as one sixteenth of a block.
			model.func_78088_a(bullet, 0f, 0f, 0f, 0f, 0f, 0.0625f);
			GL11.glPopMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}

	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			// Both texture dimensions are 16, and every box below samples the same texture offset
			// (4, 5).
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// All fourteen boxes hang from this one bone, pivoted at (0, 23, 0), and each has zero
			// inflation and is not mirrored.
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
			// Only the bone is drawn, using the scale alone, so the entity and the animation
			// arguments have no effect.
			bone.func_78785_a(scale);
		}

		/**
		 * Copies the three angles directly into the renderer's rotation fields, so the values are
		 * used as given with no conversion.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
