/*
 * Registers a held ranged item and the projectile entity it fires, along with the client renderer
 * and box model that draw that projectile. initElements queues suppliers for the item and the
 * entity entry. registerModels and preInit bind the item model and the projectile renderer on the
 * client only. While the item is in use, RangedItem.onUsingTick runs on the server: it looks for a
 * bolt in the main inventory, spawns an EntityArrowCustom, plays a sound, takes one bolt unless
 * the player is exempt, and passes the context to a procedure.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSpecial;
import net.mcreator.tsksgunmod.procedure.ProcedureCrossbowloadedRangedItemUsed;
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
public class ItemCrossbow_loaded extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge fills this from the registry entry tskgm:crossbow_loaded and it is null until then, so
	 * registerModels only works after the item has been registered.
	 */
	@GameRegistry.ObjectHolder("tskgm:crossbow_loaded")
	public static final Item block = null;
	/**
	 * Numeric id passed to the entity registration together with the entitybulletcrossbow_loaded
	 * name.
	 */
	public static final int ENTITYID = 13;
	public ItemCrossbow_loaded(ElementsTSKsGunMod instance) {
		super(instance, 40);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the item and the entity entry are built only when the
		// element lists are consumed, not here.
		elements.items.add(() -> new RangedItem());
		// The entity is tracked within 64 blocks, updated every tick, with velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletcrossbow_loaded"), ENTITYID).name("entitybulletcrossbow_loaded")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 is mapped, to the inventory variant of the model named after the item.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:crossbow_loaded", "inventory"));
	}

@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only binding from the projectile class to a new RenderCustom for each render
		// manager.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> {
					return new RenderCustom(renderManager);
				});
	}	
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(3);
			func_77664_n();
			func_77655_b("crossbow_loaded");
			setRegistryName("crossbow_loaded");
			field_77777_bU = 1;
			func_77637_a(TabSpecial.tab);
		}

		/**
		 * Runs on each tick of use. It returns at once on the client side and for users that are
		 * not EntityPlayerMP, so firing, bolt use and the procedure all happen on the server for a
		 * player.
		 */
		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			if (world.field_72995_K || !(entityLivingBase instanceof EntityPlayerMP))
				return;
			EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// find the first main-inventory slot holding a crossbow bolt
				int slotID = -1;
				// Scans field_70462_a front to back and stops at the first stack whose item and
				// func_77960_j value both match a fresh one-count bolt stack. slotID stays -1 when
				// nothing matches, including when the list is empty.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemCrossbow_bolt.block, 1).func_77973_b()
						&& stack.func_77960_j() == new ItemStack(ItemCrossbow_bolt.block, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
			// Fires when the player's field_75098_d flag is set, when the held stack has
			// Enchantments.field_185312_x at level 1 or higher, or when a bolt slot was found.
			// Otherwise nothing is spawned and only the final call runs.
			if (((entity.field_71075_bZ.field_75098_d) || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || (slotID != -1))) {
				float power = 4;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				// Aims along the func_70040_Z vector with a velocity argument of power * 2 = 8 and
				// a last argument of 0.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(2.76);
				entityarrow.func_70240_a(0);
				// Every shot calls func_77972_a with 1 on the held stack, whichever branch below
				// handles the bolt.
				itemstack.func_77972_a(1, entity);
				// Casting truncates toward zero, so -3.7 becomes -3. These ints feed both the
				// sound and the procedure.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// Pitch is 1/(r*0.5+1) + power/2, with r from nextFloat in [0,1). For r = 0.5 this
				// is 0.8 + 2 = 2.8, and the overall range is just above 2.67 up to 3.
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:cross_shot")), SoundCategory.NEUTRAL, 1,
						(1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2)));
				// Exempt players fire a bolt that can be picked up only in creative, and they lose
				// no bolt.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else { 					if (new ItemStack(ItemCrossbow_bolt.block, 1).func_77984_f()) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// The stack is shrunk by one and func_77964_b(0) is applied only when
						// func_96631_a returns true for 1.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						entity.field_71071_by.func_174925_a(new ItemStack(ItemCrossbow_bolt.block, 1).func_77973_b(), -1, 1, null);
					}
				}
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
				{
					// The procedure receives its inputs under these string keys, so renaming a key
					// changes what it finds.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					ProcedureCrossbowloadedRangedItemUsed.executeProcedure($_dependencies);
				}
			}
			// Runs on every tick that passes the server check, whether or not a shot was made.
			entity.func_184597_cx();
		}

		/**
		 * Only calls func_184598_c with the hand and returns the held stack with SUCCESS. The shot
		 * itself is made in onUsingTick.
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

		/**
		 * Returns the same 72000 for every stack; the stack is not read.
		 */
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

	}
	
	/**
	 * Projectile spawned by onUsingTick. It behaves like the parent EntityTippedArrow except in
	 * the two overrides below.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {

		/**
		 * The entity registration builds instances through this World-only form, so it must stay.
		 */
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		/**
		 * Used by onUsingTick, with the shooting player.
		 */
		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
		// keeps the hit entity from showing a stuck arrow
		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			// The superclass handling runs first, then func_85034_r writes back the func_85035_bI
			// value minus one, so the decrement applies to the count as the superclass left it.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The parent tick runs first, so field_70254_i reflects this tick before the removal
			// check.
			super.func_70071_h_();
			// bolts vanish once they land
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}
	/**
	 * Draws every EntityArrowCustom with one shared Modelbolt and one fixed texture.
	 */
	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/arrow_texture.png");
		private final ModelBase model = new Modelbolt();
		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			this.field_76989_e = 0.1f;
		}
		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			this.func_180548_c(bullet);
			// Push and pop enclose the translate and the rotations so they do not carry over to
			// later rendering.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0.0F, 1.0F, 0.0F);
			// The X rotation interpolates between field_70127_C and field_70125_A by partialTicks
			// and subtracts the result from 90. With values 10, 20 and 0.5 that gives 90 - 10 - 5
			// = 75 degrees.
			GL11.glRotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);

			// A scale of 0.0625 is 1/16. Modelbolt's render ignores the other arguments.
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			GL11.glPopMatrix();
		}
		@Override
		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}
	/**
	 * Box model of the projectile. bone6 is the root and holds bone5, which carries bone, bone2,
	 * bone3 and bone4, so rendering bone6 draws them all.
	 */
	public static class Modelbolt extends ModelBase {
		private final ModelRenderer bone6;
		private final ModelRenderer bone5;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
	
		public Modelbolt() {
			// The texture is 64 by 64, and every box here samples at offset (0,0) or (31,7).
			field_78090_t = 64;
			field_78089_u = 64;
	
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 23.0F, -4.0F);
			// ModelBox takes a texture offset, a corner x/y/z, whole-unit sizes, a grow delta and
			// a mirror flag. This box is a 1x1x22 bar starting at z -8, relative to the pivot
			// (0,23,-4).
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 0, -0.5F, -3.0F, -8.0F, 1, 1, 22, 0.0F, false));
			// Four 1x1x4 boxes sit around the bar from z 13.25: above, below and on either side,
			// each shrunk by 0.05.
			bone6.field_78804_l.add(new ModelBox(bone6, 31, 7, -0.5F, -3.9F, 13.25F, 1, 1, 4, -0.05F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 31, 7, -0.5F, -2.15F, 13.25F, 1, 1, 4, -0.05F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 31, 7, 0.4F, -3.0F, 13.25F, 1, 1, 4, -0.05F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 31, 7, -1.35F, -3.0F, 13.25F, 1, 1, 4, -0.05F, false));
			// These boxes extend the bar toward negative z. Each one steps 0.25 further out while
			// its delta falls from -0.1 to -0.4, so the end narrows step by step.
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 0, -0.5F, -3.0F, -12.0F, 1, 1, 4, 0.0F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 0, -0.5F, -3.0F, -12.25F, 1, 1, 1, -0.1F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 0, -0.5F, -3.0F, -12.5F, 1, 1, 1, -0.2F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 0, -0.5F, -3.0F, -12.75F, 1, 1, 1, -0.3F, false));
			bone6.field_78804_l.add(new ModelBox(bone6, 0, 0, -0.5F, -3.0F, -13.0F, 1, 1, 1, -0.4F, false));
	
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 0.0F);
			bone6.func_78792_a(bone5);
	
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -3.0F, -9.0F);
			// 0.7854 radians is a quarter pi, or 45 degrees about Y. bone2 uses 2.3562 (three
			// quarters pi), and bone3 and bone4 turn plus and minus 45 degrees about X.
			setRotationAngle(bone, 0.0F, -0.7854F, 0.0F);
			bone5.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 0.3485F, 0.0F, -0.3536F, 4, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -0.6515F, 0.0F, -1.3536F, 3, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -0.6515F, 0.0F, -1.3536F, 3, 1, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -1.6515F, 0.0F, -2.3536F, 2, 1, 1, 0.0F, false));
	
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -3.0F, -9.0F);
			setRotationAngle(bone2, 0.0F, -2.3562F, 0.0F);
			bone5.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, 0.3662F, 0.0F, -0.6541F, 4, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -0.6338F, 0.0F, 0.3459F, 3, 1, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 0, -1.6338F, 0.0F, 1.3459F, 2, 1, 1, 0.0F, false));
	
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.5F, -3.0F, -9.0F);
			setRotationAngle(bone3, 0.7854F, 0.0F, 0.0F);
			bone5.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -1.0F, 0.7021F, -0.7071F, 1, 4, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -1.0F, -0.2979F, -1.7071F, 1, 3, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -1.0F, -1.2979F, -2.7071F, 1, 2, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, -1.0F, -0.2979F, -1.7071F, 1, 3, 1, 0.0F, false));
	
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-0.5F, -2.3F, -8.8F);
			setRotationAngle(bone4, -0.7854F, 0.0F, 0.0F);
			bone5.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 0, 0.0F, -4.3485F, -0.6364F, 1, 4, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 0, 0.0F, -2.3485F, -1.6364F, 1, 3, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 0, 0.0F, -0.3485F, -2.6364F, 1, 2, 1, 0.0F, false));
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 0, 0.0F, -2.3485F, -1.6364F, 1, 3, 1, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the root is rendered; the children follow their parent's transform.
			bone6.func_78785_a(scale);
		}
		/**
		 * Writes the three angles, in radians, onto the part. The constructor sets them once, and
		 * nothing in this class changes them afterward.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
