/*
 * Registers a revolver item plus a projectile entity, renderer and model through the mod element
 * hooks. initElements queues suppliers for the item and an entity entry, and registerModels and
 * preInit attach the client-side item model and projectile renderer. While the item is in use,
 * onUsingTick on the server looks for an ItemRevolverbullet stack, spawns an EntityArrowCustom
 * from the player's look vector, wears the gun, takes ammunition unless exempt, plays a sound and
 * passes the context to ProcedureSw27RangedItemUsed. RenderCustom draws each projectile with a
 * Modelbullet turned by the entity's yaw and interpolated pitch.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabPistols;
import net.mcreator.tsksgunmod.procedure.ProcedureSw27RangedItemUsed;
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

/**
 * The annotation marks this element for collection by ElementsTSKsGunMod, which then calls the
 * overridden hooks below.
 */
@ElementsTSKsGunMod.ModElement.Tag
public class ItemColt_python extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge fills this holder once the item named tskgm:colt_python is registered, so it stays
	 * null before then and registerModels depends on registration having already run.
	 */
	@GameRegistry.ObjectHolder("tskgm:colt_python")
	public static final Item block = null;
	public static final int ENTITYID = 56;

	public ItemColt_python(ElementsTSKsGunMod instance) {
		super(instance, 138);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// Both are suppliers, so nothing is built until the element lists are consumed;
		// tracker(64, 1, true) gives a tracking range of 64, an update interval of 1 tick, and
		// sends velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletcolt_python"), ENTITYID).name("entitybulletcolt_python").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 of the registered item maps to the inventory variant of the tskgm:colt_python
		// model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:colt_python", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a fresh RenderCustom for each RenderManager it receives.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			return new RenderCustom(renderManager);
		});
	}
	/**
	 * The gun fires from onUsingTick while it is held in use, not on release.
	 */
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(8);
			func_77664_n();
			func_77655_b("colt_python");
			setRegistryName("colt_python");
			field_77777_bU = 1;
			this.func_77637_a(TabPistols.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Client worlds and non-player users fall through and do nothing here.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// Keeps -1 as the "no ammo" sentinel; the loop stops at the first stack whose item
				// and metadata match a fresh one-count bullet stack, so with bullets at indexes 3
				// and 7, slotID becomes 3.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemRevolverbullet.block, 1).func_77973_b() && stack.func_77960_j() == new ItemStack(ItemRevolverbullet.block, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// Any one of the three conditions is enough to fire; when none holds, no
				// projectile is made but the call at the end of the branch still runs.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					float power = 20;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// The velocity argument is power * 2 = 40 and the last argument is 0.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.4625);
					entityarrow.func_70240_a(0);

					itemstack.func_77972_a(1, entity);
					// Casting truncates toward zero, so a position of -3.7 becomes -3 rather than
					// -4.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1), so the first term
					// lies in (0.667, 1] and the pitch lands between about 10.67 and 11.
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:python_shot")), SoundCategory.NEUTRAL,
							1.0f, (1 / (field_77697_d.nextFloat() * 0.5f + 1)) + (power / 2));

					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// A damageable bullet loses durability in its found slot and is shrunk by
						// one when it breaks; otherwise one bullet of that item, any metadata, is
						// cleared from the inventory. Creative and Infinity shots never reach
						// here, so slotID is a found slot.
						if (new ItemStack(ItemRevolverbullet.block, 1).func_77984_f()) {
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							entity.field_71071_by.func_174925_a(new ItemStack(ItemRevolverbullet.block, 1).func_77973_b(), -1, 1, null);
						}
					}

					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					{
						// The procedure gets the shooter, the truncated coordinates (autoboxed as
						// Integer), the gun stack and the world, keyed by these strings.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						ProcedureSw27RangedItemUsed.executeProcedure($_dependencies);
					}
				}
				// Reached after every server-side tick for a player, whether or not a shot was
				// fired.
				entity.func_184597_cx();
				return;
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			entity.func_184598_c(hand);
			// Reports SUCCESS with whatever stack is in the given hand after func_184598_c(hand)
			// has run.
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			// BOW sets the use animation shown while the item is held in use.
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}
	}
	/**
	 * Subclass of the tipped arrow whose constructors pass straight to the matching super
	 * constructors.
	 */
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
			// After the super hook runs, the hit entity's func_85035_bI value is read, lowered by
			// one and written back through func_85034_r, so a value of 0 becomes -1.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Checked after the super tick, so once field_70254_i is set the projectile is removed
			// from its world on that same tick.
			if (field_70254_i) {
				field_70170_p.func_72900_e(this);
			}
		}
	}
	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final ModelBase model = new Modelbullet();

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			this.field_76989_e = 0.1f;
		}

		public void func_76986_a(Entity bullet, double x, double y, double z, float yaw, float partialTicks) {
			this.func_180548_c(bullet);
			// The push/pop pair keeps this translate and these rotations from leaking into later
			// renders.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
			// Pitch is interpolated as prev + (current - prev) * partialTicks and taken from 90;
			// with prev 10, current 20 and partialTicks 0.5 the tilt is 90 - 15 = 75 degrees.
			GL11.glRotatef(90.0F - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);
			// The 0.0625 scale maps one model unit to 1/16 of a block, and the animation arguments
			// are passed as zeros.
			model.func_78088_a(bullet, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f);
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
			// The texture is 16 by 16 pixels, which the UV offsets in the boxes below index into.
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// Sets the bone's pivot 23 units down, and every box below is placed relative to it.
			bone.func_78793_a(0.0F, 23.0F, 0.0F);
			// Fourteen boxes share UV offset (4, 5); at scale 0.0625 this 2×2×4 core draws 0.125 ×
			// 0.125 × 0.25 blocks, with the smaller boxes ringing and capping it.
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
			// Only the single bone is drawn; the limb, age and head arguments are ignored.
			bone.func_78785_a(scale);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
