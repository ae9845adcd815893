/*
 * Adds a sniper rifle item that fires a custom projectile entity, and supplies the renderer and
 * box model that draw that projectile on the client. initElements hands the item and entity entry
 * to the mod as suppliers, and the client-only registerModels and preInit hooks bind the item
 * model and the entity renderer. When a player uses the item, the server-side onUsingTick searches
 * the main inventory for an ammo stack, spawns and launches the projectile, plays a sound, takes
 * ammo and runs a follow-up procedure with a dependency map. RenderCustom then draws each
 * projectile with one shared Modelbullet, rotated to the projectile's interpolated pitch.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSnipers;
import net.mcreator.tsksgunmod.procedure.ProcedureDragunovRangeditemused;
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
public class ItemDragunov extends ElementsTSKsGunMod.ModElement {

	/**
	 * Starts null and is filled by the holder annotation from the "tskgm:dragunov" registry entry,
	 * so it must not be read before registration has run; registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("tskgm:dragunov")
	public static final Item block = null;
	/**
	 * Passed with the registry name to id(...) as the projectile's numeric entity id.
	 */
	public static final int ENTITYID = 9;

	public ItemDragunov(ElementsTSKsGunMod instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// Suppliers defer building the item and entity entry until the mod's element list is
		// consumed.
		elements.items.add(() -> new RangedItem());
		// The tracker arguments are the tracking range, the update interval and whether velocity
		// updates are sent to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class).id(new ResourceLocation("tskgm", "entitybulletdragunov"), ENTITYID)
						.name("entitybulletdragunov").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the item to the "inventory" variant of its model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:dragunov", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory lambda defers building the renderer until a RenderManager is supplied.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderCustom(renderManager));
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(12);
			func_77664_n();
			func_77655_b("dragunov");
			setRegistryName("dragunov");
			field_77777_bU = 1;
			this.func_77637_a(TabSnipers.tab);
		}

		// Fires on the first server tick of use, then stops the use again.
		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Client worlds and non-player users skip everything, including stopping the use at
			// the end.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// -1 marks "no ammo found"; the loop breaks on the first match, so the lowest
				// matching index wins.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (!(stack == null)) {
						// A slot matches only when both its item and its func_77960_j value equal
						// those of a fresh one-item ammo stack.
						if (stack.func_77973_b() == new ItemStack(ItemSniperbullet.block, 1).func_77973_b()
								&& stack.func_77960_j() == new ItemStack(ItemSniperbullet.block, 1).func_77960_j()) {
							slotID = i;
							break;
						}
					}
				}
				// A shot happens if the player flag is set, the enchantment level on the rifle is
				// above zero, or ammo was found; otherwise nothing is spawned but the use is still
				// stopped below.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					float power = 50.0F;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// Aims along the player's look vector with speed power * 2 = 100 and an
					// inaccuracy of 0.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.25D);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// The int casts truncate toward zero, so a position of -3.7 becomes -3, not
					// -4.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// A null player makes the sound heard by everyone nearby. Pitch is 1 / (r *
					// 0.5 + 1) + power / 2 with r in [0, 1), so with power 50 it lies between
					// about 25.67 and 26.
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:dragunov_shot")), SoundCategory.NEUTRAL, 1,
							(1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2)));
					// When either free-fire condition holds, no ammo is taken and the projectile
					// gets CREATIVE_ONLY pickup status.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(ItemSniperbullet.block, 1).func_77984_f()) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// Only when this call returns true is the stack shrunk by one and its
						// value reset to 0.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						// Ammo whose fresh stack fails the func_77984_f test is taken through the
						// inventory's func_174925_a call instead of from the found slot.
						entity.field_71071_by.func_174925_a(new ItemStack(ItemSniperbullet.block, 1).func_77973_b(), -1, 1, null);
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					// Keys read by the procedure; x, y and z are the truncated coordinates and
					// "itemstack" is the rifle, not the ammo.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					ProcedureDragunovRangeditemused.executeProcedure($_dependencies);
				}
				// Reached on every server-side player call, so a use without ammo also ends after
				// a single tick.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Starting the use is what makes the server call onUsingTick on the following ticks.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A 72000-tick maximum use time, which in practice is never reached because
			// onUsingTick stops the use itself.
			return 72000;
		}
	}

	/**
	 * The world-only constructor is the one the entity system needs to create the entity by class;
	 * onUsingTick uses the shooter form.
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
			// After the inherited handling, the value read through func_85035_bI on the hit entity
			// is written back through func_85034_r minus one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// After the inherited tick, a set field_70254_i flag hands this entity to the world's
			// func_72900_e.
			if (this.field_70254_i)
				this.field_70170_p.func_72900_e(this);
		}
	}

	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final Modelbullet model = new Modelbullet();

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			field_76989_e = 0.1F;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			this.func_180548_c(bullet);
			// Push and pop confine the translate and rotations to this projectile so later draws
			// are unaffected.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0.0F, 1.0F, 0.0F);
			// Tilts by 90 degrees minus the pitch interpolated between the previous and current
			// tick: previous 10, current 20 and partialTicks 0.5 give 90 - 10 - 5 = 75 degrees.
			GL11.glRotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0f, 0.0f, 0.0f);
			// A scale of 0.0625 (1/16) turns model pixel units into block units.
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
			// The 16 by 16 texture size is what the box texture offsets (4, 5) are mapped against.
			field_78090_t = 16;
			field_78089_u = 16;

			bone = new ModelRenderer(this);
			// Every box below is placed relative to this pivot at y = 23.
			bone.func_78793_a(0.0F, 23.0F, 0.0F);
			// The 1 by 1 by 4 boxes around the 2 by 2 by 4 core round off its sides, and the
			// smaller boxes reaching to z = -3.25 build up a stepped tip at the front.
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
			// Only the scale is used; the entity and the animation arguments are ignored.
			bone.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
