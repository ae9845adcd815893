/*
 * Defines a rifle item, the bullet entity it fires and the client code that draws that bullet, all
 * registered through the mod's element system. initElements supplies the item and entity
 * factories, and the two client-only hooks attach the item model and the bullet renderer. While
 * the item is in use, onUsingTick on the server looks for rifle ammunition, spawns one bullet,
 * takes ammo when it applies, plays a shot sound and hands the shot's context to
 * ProcedureSg_556Rangeditemused. RenderCustom draws each bullet with the Modelbullet geometry and
 * one shared texture.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabRifles;
import net.mcreator.tsksgunmod.procedure.ProcedureSg_556Rangeditemused;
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
public class ItemSg_556 extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge fills this constant with the item registered as "tskgm:sg556", so registerModels
	 * relies on that registration having happened first.
	 */
	@GameRegistry.ObjectHolder("tskgm:sg556")
	public static final Item block = null;
	/**
	 * Network id for the bullet entity, paired below with the "tskgm:entitybulletsg556" resource
	 * location.
	 */
	public final static int ENTITYID = 64;
	public ItemSg_556(ElementsTSKsGunMod instance) {
		super(instance, 154);
	}

	@Override
	public void initElements() {
		// Both lists take suppliers, so the item and entity entry are only built when the element
		// system asks for them.
		elements.items.add(() -> new RangedItem());
		// tracker(64, 1, true) sets a tracking range of 64, an update every tick and velocity
		// syncing for the bullet.
		elements.entities.add(() -> EntityEntryBuilder.<EntityArrowCustom>create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletsg556"), ENTITYID).name("entitybulletsg556")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:sg556", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory makes one RenderCustom per render manager, and that renderer is used for
		// every EntityArrowCustom.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderCustom(renderManager));
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(32);
			func_77664_n();
			func_77655_b("sg556");
			setRegistryName("sg556");
			field_77777_bU = 1;
			this.func_77637_a(TabRifles.tab);
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns the constant 72000 for every stack.
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Marks the hand as in use and reports SUCCESS with the stack held in that hand, so
			// later ticks reach onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// The body runs only for server-side players, so client ticks never spawn bullets or
			// change the inventory.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				int slotID = -1;
				// Stops at the first main-inventory slot whose item and damage value both match a
				// fresh one-count rifle bullet stack, so slotID stays -1 when there is no ammo.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemRiflebullet.block, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(ItemRiflebullet.block, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// A shot fires on this tick if the player has the flag checked first, the stack
				// holds the looked-up enchantment, or ammo was found.
				if (entity.field_71075_bZ.field_75098_d
						|| (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || slotID != -1) {
					float power = 25;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// Fires along the player's look vector with power * 2F, which is 50 here, as
					// the speed argument and 0 as the last argument.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, power * 2F, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.306);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// Casting truncates toward zero, so a position of -0.7 gives 0 rather than -1;
					// the procedure receives these same truncated values.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:sg556_shot")),
							SoundCategory.NEUTRAL, 1,
							(1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2)));
					// The else branch only runs when both of these checks fail, and the firing
					// check above then guarantees that slotID points at a real ammo slot.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// The branch depends on the answer for a fresh bullet stack: the first
						// path works on the found slot's stack directly, and the second removes
						// one matching item from the inventory.
						if (new ItemStack(ItemRiflebullet.block, 1).func_77984_f()) {
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							entity.field_71071_by.func_174925_a(new ItemStack(ItemRiflebullet.block, 1).func_77973_b(), -1, 1,
									null);
						}
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					{
						// The procedure looks up its inputs by these exact keys, so renaming a key
						// breaks the handoff.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						ProcedureSg_556Rangeditemused.executeProcedure($_dependencies);
					}
				}
				// Runs on every server use tick, including ticks on which nothing was fired.
				entity.func_184597_cx();
			}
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
			// After the inherited handling of the struck entity, it lowers that entity's
			// func_85035_bI value by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// When field_70254_i is set after the parent tick, the bullet passes itself to
			// func_72900_e on its world.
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
			// Sets the inherited shadow size field to 0.1F for bullets.
			field_76989_e = 0.1F;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			func_180548_c(bullet);
			// The push and pop pair keeps this bullet's translation and rotations out of the GL
			// state of whatever is drawn next.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0.0F, 1.0F, 0.0F);// 使模型角度正确
			// Pitch is interpolated between the previous and current values: previous 10, current
			// 20 and partialTicks 0.5 give 15, so the model turns 75 degrees about X.
			GL11.glRotatef(90.0F - (bullet.field_70127_C + (bullet.field_70125_A - bullet.field_70127_C) * partialTicks),
					1.0F, 0.0F, 0.0F);
			// The scale 0.0625 is 1/16, which turns model pixel units into block units.
			model.func_78088_a(bullet, 0F, 0F, 0F, 0F, 0F, 0.0625F);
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
			// Both texture dimensions are 16, and every box below samples from offset (4, 5) of
			// that texture.
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// All fourteen boxes hang off this one renderer at (0, 23, 0), so the whole bullet is
			// drawn by a single call.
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
			// Ignores every animation argument and draws the static bone at the given scale.
			bone.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Copies the three given angles onto the renderer's three rotation fields.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
