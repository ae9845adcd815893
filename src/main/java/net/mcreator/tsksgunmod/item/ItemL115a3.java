/*
 * Registers a sniper rifle item and its bullet entity, and on the client binds the item's
 * inventory model and a renderer for the bullet. initElements queues both for registration,
 * registerModels maps the injected item to its model, and preInit ties EntityArrowCustom to
 * RenderCustom. Right-clicking the rifle starts using it, and the first server tick of use looks
 * for ammo. If firing is allowed, that tick spawns an EntityArrowCustom, plays a sound, uses up
 * ammo and runs a procedure with the shot's context. The bullet removes itself once its inherited
 * field_70254_i flag is set, and RenderCustom draws it with Modelbullet along its interpolated
 * pitch.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSnipers;
import net.mcreator.tsksgunmod.procedure.ProcedureL118A1RangedItemUsed;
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
public class ItemL115a3 extends ElementsTSKsGunMod.ModElement {
	/**
	 * Filled in by the holder annotation from the registry name tskgm:l115a3 and null until then,
	 * so registerModels depends on it having been injected.
	 */
	@GameRegistry.ObjectHolder("tskgm:l115a3")
	public static final Item block = null;
	/**
	 * Numeric id paired with the bullet's resource location in initElements.
	 */
	public final static int ENTITYID = 32;

	public ItemL115a3(ElementsTSKsGunMod instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// Both are added as suppliers, so the item and the entity entry are built only when these
		// lists are read, not when this method runs.
		elements.items.add(() -> new RangedItem());
		// tracker(64, 1, true) sets the tracking range, the update frequency and velocity updates
		// for the bullet entity.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletl115a3"), ENTITYID).name("entitybulletl115a3").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Maps damage value 0 of the rifle to the inventory variant of model tskgm:l115a3.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:l115a3", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a new RenderCustom from the render manager it receives.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderCustom(renderManager));
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(7);
			func_77664_n();
			func_77655_b("l115a3");
			// The registry path l115a3 is the one the holder on field block names.
			setRegistryName("l115a3");
			field_77777_bU = 1;
			this.func_77637_a(TabSnipers.tab);
		}

		// Fires a single shot on the first server-side using tick, then stops using the item.
		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				int slotID = -1;
				// Scans the main inventory from index 0 and stops at the first stack matching the
				// sniper bullet's item and func_77960_j value, leaving slotID at -1 if none is
				// found.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if ((stack != null) && (stack.func_77973_b() == new ItemStack(ItemSniperbullet.block, 1).func_77973_b())
							&& (stack.func_77960_j() == new ItemStack(ItemSniperbullet.block, 1).func_77960_j())) {
						slotID = i;
						break;
					}
				}
				// Firing needs creative mode, the enchantment on the rifle, or ammo in a found
				// slot; otherwise nothing is spawned, but the use still stops below.
				if (entity.field_71075_bZ.field_75098_d
						|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || (slotID != -1)) {
					float power = 60;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// The look vector's three components give the direction, power * 2 = 120 is
					// the fourth argument, and 0 is the last.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.233);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// The casts truncate toward zero, so a position of -3.7 becomes -3 and not -4.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// The last argument is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1): r = 0
					// gives 31, and r near 1 gives about 30.67.
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:as50_fire")), SoundCategory.NEUTRAL,
							1, 1 / (field_77697_d.nextFloat() * 0.5F + 1) + (power / 2));
					// Creative mode or the enchantment marks the bullet CREATIVE_ONLY for pickup,
					// and this branch uses up no ammo.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(ItemSniperbullet.block, 1).func_77984_f()) {
						// This branch reads slotID, which is -1 when firing was allowed only by
						// creative or the enchantment; both are caught above, so it is a found slot.
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// Only when func_96631_a returns true is one item removed from the stack
						// and its value reset to 0.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						// Removes ammo through the inventory by item, passing -1, 1 and a null
						// tag.
						entity.field_71071_by.func_174925_a(new ItemStack(ItemSniperbullet.block, 1).func_77973_b(), -1, 1, null);
					}
					// The bullet enters the world only after the ammo has been handled.
					if (!world.field_72995_K)
						world.func_72838_d(entityarrow);
					{
						// The procedure reads its inputs from these keys, and x, y and z go in as
						// the truncated ints, boxed.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						ProcedureL118A1RangedItemUsed.executeProcedure($_dependencies);
					}
				}
				// Runs whether or not a shot was fired, so holding use without ammo also ends
				// after one tick.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Starting the active hand is what makes onUsingTick run on later ticks.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Use lasts 72000 ticks, so it does not end on its own before onUsingTick stops it.
			return 72000;
		}
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * The constructor taking only a World is the form the entity registry uses to create
		 * instances.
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

		// Keeps the bullet from showing up as an arrow stuck in the hit entity.
		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The check follows the inherited tick, so the bullet is removed from the world on the
			// tick that sets field_70254_i.
			if (this.field_70254_i)
				field_70170_p.func_72900_e(this);
		}
	}

	public static class RenderCustom extends Render {
		/**
		 * Each renderer instance builds and keeps its own model.
		 */
		private final ModelBase model = new Modelbullet();
		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			field_76989_e = 0.1f;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			// The texture from func_110775_a is bound before the model is drawn.
			this.func_180548_c(bullet);
			// The push and pop keep this bullet's translation and rotations from affecting what is
			// drawn after it.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0, 1, 0);
			// The pitch is interpolated between the previous and current values: with 10 and 20 at
			// partialTicks 0.5, the rotation is 90 - 15 = 75 degrees about the X axis.
			GL11.glRotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0, 0);
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			GL11.glPopMatrix();
		}

		protected ResourceLocation func_110775_a(Entity entity) {

			return texture;
		}

		/**
		 * A single static texture location is shared by all bullet renderers.
		 */
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
	}
	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			// The texture is 16 by 16 pixels, and every box below takes its UVs from offset 4, 5.
			field_78090_t = 16;
			field_78089_u = 16;

			bone = new ModelRenderer(this);
			// Every box below is placed relative to this rotation point at y = 23.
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
			// Only scale is used; with 0.0625 one model unit is one sixteenth of a block.
			bone.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation angles, in radians, straight to the given part; nothing in
		 * this class calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
