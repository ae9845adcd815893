/*
 * Defines a bolt rifle that fires a custom arrow-based bullet, plus the bullet's entity, renderer
 * and model. initElements queues the item and the bullet's entity entry, and preInit ties that
 * entity class to RenderCustom, which draws it with Modelbullet. On the server, each tick of use
 * looks for rifle ammo, spawns a fast bullet, plays a shot sound, uses up one bullet or wears down
 * the ammo, then calls ProcedureMosinNagantRangedItemUsed. The bullet removes itself once the
 * field_70254_i flag is set.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabRifles;
import net.mcreator.tsksgunmod.procedure.ProcedureMosinNagantRangedItemUsed;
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
public class ItemMosin_Nagant extends ElementsTSKsGunMod.ModElement {
	/**
	 * The registry annotation fills this field from "tskgm:mosin_nagant"; it is null until then,
	 * and registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("tskgm:mosin_nagant")
	public static final Item block = null;
	/**
	 * This id is paired with the "entitybulletmosin_nagant" resource location when the bullet
	 * entity is registered.
	 */
	public static final int ENTITYID = 62;

	public ItemMosin_Nagant(ElementsTSKsGunMod instance) {
		super(instance, 149);
	}

	@Override
	public void initElements() {
		// Each list gets a supplier rather than a built object, so nothing is constructed at this
		// point.
		elements.items.add(() -> new RangedItem());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletmosin_nagant"), ENTITYID).name("entitybulletmosin_nagant")
				.tracker(64, 1, true).build());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:mosin_nagant", "inventory"));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The class given here must match the one registered in initElements, or the bullet is
		// drawn without RenderCustom.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderCustom(renderManager));
	}
	/**
	 * Use starts on right-click and fire logic runs per use tick in onUsingTick rather than on
	 * release.
	 */
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(7);
			func_77664_n();
			func_77655_b("mosin_nagant");
			setRegistryName("mosin_nagant");
			field_77777_bU = 1;
			this.func_77637_a(TabRifles.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Returns unless the world flag field_72995_K is false and the user is an
			// EntityPlayerMP, so everything below runs only for server-side players.
			if (!(!world.field_72995_K && (entityLivingBase instanceof EntityPlayerMP))) {
				return;
			}
			EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
			// Holds the first main-inventory slot whose stack matches a fresh one-item
			// ItemRiflebullet stack on both compared properties; it stays -1 when none does.
			int slotID = -1;
			for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
				ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
				if (stack != null && stack.func_77973_b() == new ItemStack(ItemRiflebullet.block, 1).func_77973_b() && stack.func_77960_j() == new ItemStack(ItemRiflebullet.block, 1).func_77960_j()) {
					slotID = i;
					break;
				}
			}
			// A shot is fired when the player's field_75098_d flag is set, when the gun has the
			// checked enchantment, or when ammo was found; if all three fail, no shot and no
			// procedure call occur.
			if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
				float power = 25;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				// Velocity is power * 2 = 50 with zero inaccuracy, so the shot flies straight along
				// the look vector.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(0.32);
				entityarrow.func_70240_a(0);
				itemstack.func_77972_a(1, entity);
				// The int casts truncate toward zero, so a position of -3.7 becomes -3 rather than
				// -4.
				int x = (int) (entity.field_70165_t);
				int y = (int) (entity.field_70163_u);
				int z = (int) (entity.field_70161_v);
				// With power 25 the pitch is 1/(r*0.5+1)+12.5 for r in [0,1): r=0 gives 13.5 and r
				// near 1 gives about 13.17.
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:mosin_shot")), SoundCategory.NEUTRAL,
						1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Damageable ammo is worn down by one point and removed when it breaks;
					// otherwise one bullet is cleared from the inventory. Infinity shots take
					// the branch above, so slotID is a found slot here.
					if (new ItemStack(ItemRiflebullet.block, 1).func_77984_f()) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						entity.field_71071_by.func_174925_a(new ItemStack(ItemRiflebullet.block, 1).func_77973_b(), -1, 1, null);
					}
				}
				// The guard at the top already returned for the case this test excludes, so here
				// the bullet is always added to the world.
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
				{
					// The procedure reads its inputs from this map by these key names, with x, y
					// and z as the truncated ints.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					ProcedureMosinNagantRangedItemUsed.executeProcedure($_dependencies);
				}
			}
			// Runs on every server tick that reaches here, whether or not a shot was fired.
			entity.func_184597_cx();
		}

		/**
		 * Passes the hand to the player and returns SUCCESS with the stack held in that hand.
		 */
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
		public int func_77626_a(ItemStack itemstack) {
			// A constant use duration; onUsingTick decides alone whether each tick fires.
			return 72000;
		}
	}

	/**
	 * The three constructors pass straight to EntityTippedArrow, so the bullet keeps its parent's
	 * flight and hit handling.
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

		/**
		 * After the parent's hit handling, one integer property of the struck entity is set to its
		 * getter's value minus one.
		 */
		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Checked after the parent update, so once field_70254_i turns true the bullet passes
			// itself to its world's func_72900_e on that same tick.
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}
	/**
	 * Draws the bullet as the Modelbullet boxes with one fixed texture instead of an arrow sprite.
	 */
	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final ModelBase model = new Modelbullet();

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			this.field_76989_e = 0.1f;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			this.func_180548_c(bullet);
			// Push and pop keep this translation and rotation from leaking into later renders.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0, 1, 0);
			// Pitch is interpolated between the previous and current values and offset by 90; for
			// previous 10, current 20 and partialTicks 0.5 the X rotation is 90-10-5 = 75 degrees.
			GL11.glRotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0,
					0);
			// 0.0625 is 1/16 per model unit; the other arguments are ignored by Modelbullet's
			// render.
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			GL11.glPopMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}
	/**
	 * A single ModelRenderer holds every box, so rendering it draws the whole bullet in one call.
	 */
	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// Pivot at y 23, with the boxes below built at negative y offsets from it.
			bone.func_78793_a(0.0F, 23.0F, 0.0F);
			// All fourteen boxes use texture offset (4, 5). The five 4-long boxes span z -2 to 2
			// as the body, and the 1-unit cubes stepping out to z -3.25 form the tip.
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
			// Only scale is used, so the model never animates from the entity or other arguments.
			bone.func_78785_a(scale);
		}

		/**
		 * Sets the three rotation fields on the given renderer directly from x, y and z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
