/*
 * Defines a rifle item that fires custom arrow-based bullets while it is held in use, and
 * registers the bullet entity, its renderer and its model through the mod's element system.
 * initElements queues suppliers for the item and the bullet entity entry. On the client,
 * registerModels binds the item's inventory model and preInit binds RenderCustom to the bullet
 * class. During each server-side using tick for a player, onUsingTick checks for rifle ammunition,
 * may spawn one bullet, play a sound and take ammunition, then passes the context to
 * ProcedureM4a1RangedItemUsed. RenderCustom draws every bullet with one Modelbullet and a fixed
 * texture.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabRifles;
import net.mcreator.tsksgunmod.procedure.ProcedureM4a1RangedItemUsed;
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
public class ItemM4a1 extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge fills this with the item registered as "tskgm:m4a1". It stays null until registration
	 * has run, so registerModels depends on that having happened first.
	 */
	@GameRegistry.ObjectHolder("tskgm:m4a1")
	public static final Item block = null;
	/**
	 * Passed with the entity's resource location when the entity entry is built in initElements.
	 */
	public static final int ENTITYID = 5;

	public ItemM4a1(ElementsTSKsGunMod instance) {
		super(instance, 31);

	}

	@Override
	public void initElements() {
		// These are suppliers, so neither the item nor the entity entry is built until the element
		// system calls them.
		elements.items.add(() -> new RangedItem());
		// tracker(64, 1, true) gives a 64-block tracking range and an update every tick, with
		// velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletm4a1"), ENTITYID).name("entitybulletm4a1")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 is bound, to the "inventory" variant.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:m4a1", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Every EntityArrowCustom on the client is drawn by RenderCustom.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderCustom(renderManager));
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			super();
			func_77656_e(32);
			func_77664_n();
			field_77777_bU = 1;
			func_77655_b("m4a1");
			// The path "m4a1" is the same path the ObjectHolder and the model location use under
			// the tskgm domain.
			setRegistryName("m4a1");
			func_77637_a(TabRifles.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Client worlds return at once, so the ammo scan, spawning and ammunition use run only
			// on the server.
			if (world.field_72995_K)
				return;
			if (entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// -1 means no ammo slot was found. The loop stops at the first match, scanning
				// from index 0.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					// Both getters are compared against a fresh one-count ItemRiflebullet stack,
					// so a stack of the same item with a different func_77960_j value is skipped.
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemRiflebullet.block, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(ItemRiflebullet.block, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// A shot is fired if the field_75098_d flag is set, if the held stack has
				// Enchantments.field_185312_x at level 1 or above, or if ammo was found. Otherwise
				// nothing fires on this tick.
				if (entity.field_71075_bZ.field_75098_d
						|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					float power = 25f;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// Launches along the player's look vector with speed power * 2 = 50 and
					// inaccuracy 0.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.3);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// Pitch is 1 / (r * 0.5 + 1) + power / 2, with r in [0, 1). With power 25 this
					// lies between about 13.17 (r near 1) and 13.5 (r = 0).
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("tskgm:m4_shot")),
							SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.5F + 1) + (power / 2));
					// These are the same first two tests as the firing check. Shots that pass them
					// mark the bullet CREATIVE_ONLY and take no ammunition.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(ItemRiflebullet.block, 1).func_77984_f()) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// When func_96631_a returns true, one item is removed from the found stack
						// and its func_77964_b value is reset to 0.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						// Otherwise the inventory call is given the ammo item, -1 and a count of
						// 1.
						entity.field_71071_by.func_174925_a(new ItemStack(ItemRiflebullet.block, 1).func_77973_b(), -1,
								1, null);
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					// The procedure receives its inputs as a string-keyed map. The coordinates are
					// the truncated int position that is also used for the sound.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					ProcedureM4a1RangedItemUsed.executeProcedure($_dependencies);
				}
				// Runs after every server-side using tick for a player, whether or not a shot was
				// fired.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public net.minecraft.item.EnumAction func_77661_b(ItemStack itemstack) {
			// Uses the bow use action for as long as the item is held in use.
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is one hour at 20 ticks per second, so in practice a use lasts until the
			// player releases it.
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
			super.func_184548_a(entity);
			// After the superclass handles the hit, this reads func_85035_bI on the hit entity and
			// writes it back one lower through func_85034_r.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// When this flag is set by the end of the superclass tick, the bullet removes itself
			// in that same tick.
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}

	}
	public static class RenderCustom extends Render {
		/**
		 * A single texture is shared by all renderer instances, while each renderer builds its own
		 * Modelbullet.
		 */
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final ModelBase model = new Modelbullet();

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			this.field_76989_e = 0.1F;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float yaw, float partialTicks) {
			// Binds this entity's texture before drawing.
			func_180548_c(bullet);
			// The push and pop keep this bullet's translation and rotations from carrying over to
			// later draws.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
			// Interpolates pitch between its previous and current values. With previous 10,
			// current 20 and partialTicks 0.5, the X rotation is 90 - 15 = 75 degrees.
			GL11.glRotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F,
					0.0F, 0.0F);
			// 0.0625 is 1/16, which converts model units to blocks. Modelbullet ignores the other
			// arguments.
			model.func_78088_a(bullet, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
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
			// The texture is 16 by 16, and every box samples from offset (4, 5).
			field_78090_t = 16;
			field_78089_u = 16;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 23.0F, 0.0F);
			// The body is a 2x2x4 core plus four 1x1x4 ridges on its top, sides and bottom, all
			// spanning Z from -2 to 2.
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.0F, -2.0F, -2.0F, 2, 2, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -0.5F, -2.5F, -2.0F, 1, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, 0.5F, -1.5F, -2.0F, 1, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 4, 5, -1.5F, -1.5F, -2.0F, 1, 1, 4, 0.0F, false));
			// Smaller 1x1x1 boxes at Z -2.5, -3 and -3.25 step toward negative Z and form a
			// tapered nose.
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
			// Renders the single bone at the given scale.
			bone.func_78785_a(scale);
		}

		/**
		 * Writes the x, y and z rotations directly onto the given renderer.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
