/*
 * Registers an MP40 gun item and its bullet projectile entity with the mod's element system, along
 * with the client-side model and renderer for the bullet. While the player holds use, onUsingTick
 * runs on the server. It looks for an SMG bullet in the main inventory, fires a custom arrow,
 * plays a shot sound, spends ammunition and then hands a dependency map to the mod's used
 * procedure. The projectile removes itself once it sticks in a block. RenderCustom draws it with
 * the Modelbullet box model, turned by yaw and interpolated pitch. initElements only queues
 * suppliers, while registerModels and preInit run on the client only.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSmgs;
import net.mcreator.tsksgunmod.procedure.ProcedureMp40RangedItemUsed;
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
public class ItemMp40 extends ElementsTSKsGunMod.ModElement {
	/**
	 * Injected by the ObjectHolder after registration and null before then, so registerModels
	 * depends on the item having been registered under tskgm:mp40.
	 */
	@GameRegistry.ObjectHolder("tskgm:mp40")
	public static final Item block = null;
	/**
	 * Numeric network id handed to EntityEntryBuilder.id; it has to differ from the ids of the
	 * mod's other entities.
	 */
	public static final int ENTITYID = 35;

	public ItemMp40(ElementsTSKsGunMod instance) {
		super(instance, 45);
	}

	@Override
	public void initElements() {
		// Suppliers delay construction until they are called, so the item and the entity entry are
		// built when the element lists are processed, not when this element is created.
		elements.items.add(() -> new RangedItem());
		// tracker(64, 1, true) sets a tracking range of 64, an update every tick and velocity
		// updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletmp40"), ENTITYID).name("entitybulletmp40").tracker(64, 1, true)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 maps to the inventory variant of the tskgm:mp40 model.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:mp40", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderCustom(renderManager));
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(34);
			func_77664_n();
			field_77777_bU = 1;
			func_77655_b("mp40");
			// The path "mp40" must line up with the ObjectHolder key on block, or block stays
			// null.
			setRegistryName("mp40");
			func_77637_a(TabSmgs.tab);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is one hour at the standard twenty ticks per second.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Client ticks and non-player users do nothing; only a server-side EntityPlayerMP can
			// fire.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// -1 means no bullet was found; the scan stops at the first match, so the lowest
				// matching index wins.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = (entity.field_71071_by.field_70462_a.get(i));
					// A slot matches only if both its item and its func_77960_j value equal those
					// of a fresh one-item ItemSmgbullet stack.
					if ((stack != null) && (stack.func_77973_b() == new ItemStack(ItemSmgbullet.block, 1).func_77973_b())
							&& (stack.func_77960_j() == new ItemStack(ItemSmgbullet.block, 1).func_77960_j())) {
						slotID = i;
						break;
					}
				}
				// Firing is allowed in creative mode, with Infinity on the gun, or when a bullet
				// was found. Creative and Infinity shots consume nothing below.
				if (entity.field_71075_bZ.field_75098_d || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || slotID != -1) {
					// Power is doubled to 50 for the launch along the look vector with 0
					// inaccuracy. It also sets the sound pitch: 1/(r*0.5+1) lies in (0.667, 1] for
					// r in [0, 1), so the pitch lands between about 13.17 and 13.5.
					float power = 25;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.26);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// The casts truncate toward zero, so x = -0.7 becomes 0, not -1; the sound and
					// the procedure receive these integers.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:mp40_shot")), SoundCategory.NEUTRAL,
							1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					// The creative or Infinity test is run again here; those shots get
					// CREATIVE_ONLY pickup so they spend no ammunition and leave nothing to
					// collect.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// If the bullet item is damageable, one point of its durability is spent
						// per shot and the stack shrinks only when that damage breaks it. Creative
						// and Infinity shots never come here, so slotID is a found slot.
						if ((new ItemStack(ItemSmgbullet.block, 1)).func_77984_f()) {
							ItemStack stack = (entity.field_71071_by.func_70301_a(slotID));
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								// After shrinking, the remaining stack is set back to 0 with
								// func_77964_b, so the next bullet in it starts unspent.
								stack.func_77964_b(0);
							}
						} else {
							// Bullets without durability are taken straight from the inventory:
							// one ItemSmgbullet item, with -1 and null as the other match
							// arguments.
							entity.field_71071_by.func_174925_a(new ItemStack(ItemSmgbullet.block, 1).func_77973_b(), -1, 1, null);
						}
					}
					// The outer check already requires the server side, so this spawn always
					// happens here.
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					// The procedure runs after the spawn and ammunition spending, receiving the
					// player, integer position, gun stack and world under these keys.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					ProcedureMp40RangedItemUsed.executeProcedure($_dependencies);
				}
				// Runs on every server tick for a player, whether or not a shot was fired.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Starting to use the hand is what makes onUsingTick run; the held stack is returned
			// with SUCCESS.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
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
			// After the normal arrow hit handling, the struck entity's func_85035_bI count is
			// lowered by one per hit.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// bullets disappear once they hit a block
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
			this.field_76989_e = 0.1F;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float yaw, float partialTicks) {
			// Binds the texture that func_110775_a returns before the model is drawn.
			func_180548_c(bullet);
			// Push and pop keep the translation and rotations from leaking into later renders.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(yaw, 0, 1, 0);
			// Pitch is interpolated between the previous and current values; previous 10, current
			// 20 and partialTicks 0.5 give 90 - 10 - 5 = 75 degrees about X.
			GL11.glRotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0, 0);
			// A scale of 0.0625 is 1/16, so one model unit is one sixteenth of a block.
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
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
			// A 16 by 16 texture; every box below samples it from offset 4, 5.
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// Rotation point at y 23; the boxes span z from -3.25 to 2.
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
			bone.func_78785_a(scale);
		}

		/**
		 * Nothing in this file calls this helper; it sets the three rotation angles of the given
		 * part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
