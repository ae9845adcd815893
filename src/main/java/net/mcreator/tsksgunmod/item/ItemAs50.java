/*
 * Registers a sniper item together with the bullet entity it fires, and on the client the renderer
 * and box model that draw that bullet. initElements adds suppliers for the item and an entity
 * entry to the shared element lists, while registerModels and preInit bind the item model and the
 * bullet renderer. While the item is in use, onUsingTick runs on the server: it looks for a
 * matching ammo stack, launches an EntityArrowCustom, plays a sound and consumes ammo. It then
 * hands a dependency map to ProcedureAs50RangedItemUsed.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSnipers;
import net.mcreator.tsksgunmod.procedure.ProcedureAs50RangedItemUsed;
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

public class ItemAs50 extends ElementsTSKsGunMod.ModElement {

	/**
	 * Filled by the registry holder for "tskgm:as50" and null until then, so registerModels must
	 * run after injection.
	 */
	@GameRegistry.ObjectHolder("tskgm:as50")
	public static final Item block = null;
	/**
	 * Numeric id paired with the "entitybulletas50" resource location in the entity entry.
	 */
	public static final int ENTITYID = 1;

	public ItemAs50(ElementsTSKsGunMod instance) {

		super(instance, 1);
	}

	@Override
	public void initElements() {
		// Suppliers defer building the item and the entity entry until the element lists are
		// consumed.
		elements.items.add(() -> new RangedItem());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletas50"), ENTITYID).name("entitybulletas50")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds only metadata 0 to the inventory model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:as50", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderCustom(renderManager));
	}

	public static class RangedItem extends Item {

		public RangedItem() {
			this.func_77656_e(12);
			this.func_77664_n();
			this.func_77655_b("as50");
			this.setRegistryName("as50");
			this.field_77777_bU = 1;
			this.func_77637_a(TabSnipers.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Client-side calls return here, so the bullet is spawned and ammo is taken only once,
			// by the server.
			if (world.field_72995_K)
				return;
			if (entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// Stays -1 when no matching stack exists; the break makes the first matching slot
				// win.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					// A slot matches when both its item and its metadata equal those of a fresh
					// one-item ItemSniperbullet stack; null stacks are skipped.
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemSniperbullet.block, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(ItemSniperbullet.block, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// Fires when either bypass check holds or ammo was found; otherwise nothing
				// spawns, but the call at the end of the method still runs.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper
						.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					// power feeds both the launch and the sound: the fourth launch argument
					// becomes 100, and the pitch lies in (about 25.67, 26] because nextFloat is in
					// [0,1).
					float power = 50;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, power * 2, 0F);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.3);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// The int cast truncates toward zero, so x = -3.7 becomes -3, not -4, for the
					// sound position and the procedure.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("tskgm:as50_fire")), SoundCategory.NEUTRAL, 1,
							1f / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					// Repeats the firing condition without the ammo test; when it holds, the
					// bullet gets CREATIVE_ONLY pickup and no ammo is removed.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// The branch is chosen from a fresh ammo stack, not from the stack that
						// was found.
						if (new ItemStack(ItemSniperbullet.block, 1).func_77984_f()) {
							// Only reached without the creative flag and the enchantment, so the
							// search above found ammo and slotID is a real slot.
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							// The found stack shrinks by one and its value is reset to 0 only when
							// this call returns true.
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							entity.field_71071_by.func_174925_a(new ItemStack(ItemSniperbullet.block, 1).func_77973_b(),
									-1, 1, null);
						}
					}
					if (!world.field_72995_K) {
						// Spawned after ammo handling, so the launch values set above are already
						// on the entity.
						world.func_72838_d(entityarrow);
					}
					// Keys read by the procedure; x, y and z are the truncated integer
					// coordinates.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					ProcedureAs50RangedItemUsed.executeProcedure($_dependencies);
				}
				// Runs on every server tick for a player, whether or not a shot was fired.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Starts using the item in the given hand and reports SUCCESS with the stack held in
			// that hand.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returned use duration in ticks; onUsingTick keeps being called while use continues.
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

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			// After the base handling, lowers a counter on the hit entity by one.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once field_70254_i is set, the bullet removes itself from its world.
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}

	}

	public static class RenderCustom extends Render {
private final ModelBase model = new Modelbullet();

		// Texture
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			field_76989_e = 0.1f;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			this.func_180548_c(bullet);
			// Push and pop keep this bullet's translation and rotations from affecting later
			// draws.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0.0F, 1.0F, 0.0F);
			// The X rotation is 90 minus the angle interpolated by partialTicks: previous 10,
			// current 20 and partialTicks 0.5 give 90 - 15 = 75.
			GL11.glRotatef(90.0F - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks,
					1.0F, 0.0F, 0.0F);
			// Scale 0.0625 is 1/16, so one box unit of the model is one sixteenth of a block.
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			GL11.glPopMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}

	}

	// Bullet model
	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			field_78090_t = 16;
			field_78089_u = 16;

			bone = new ModelRenderer(this);
			// Pivot point of the bone; every box below is offset from it.
			bone.func_78793_a(0.0F, 23.0F, 0.0F);
			// All boxes share texture offset (4, 5); the long 4-deep boxes form the body and the
			// 1-unit boxes form the tip.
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
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// Only the bone is drawn; the limb and head arguments are ignored.
			bone.func_78785_a(scale);
		}

		/**
		 * Writes the three given angles straight onto the renderer's fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
