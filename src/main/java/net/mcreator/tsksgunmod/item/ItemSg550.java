/*
 * Registers a ranged item, a projectile entity and, on the client, the item's model and a renderer
 * for that projectile. While the item is in use on the server, each using tick looks for a bullet
 * stack in the player's main inventory. It fires if it finds one, if the player's field_75098_d
 * flag is set, or if the checked enchantment is on the gun. A shot spawns an EntityArrowCustom
 * along the look vector, plays a sound, may consume ammunition and runs
 * ProcedureSg550Rangeditemused with a dependency map. RenderCustom draws the projectile with
 * Modelbullet and a fixed texture.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSnipers;
import net.mcreator.tsksgunmod.procedure.ProcedureSg550Rangeditemused;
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
public class ItemSg550 extends ElementsTSKsGunMod.ModElement {
	/**
	 * The registry holder annotation fills this from the "tskgm:sg550" entry, so it reads null
	 * until injection and registerModels depends on that having happened.
	 */
	@GameRegistry.ObjectHolder("tskgm:sg550")
	public static final Item block = null;
	/**
	 * Numeric id paired with the "entitybulletsg550" resource location in initElements.
	 */
	public static final int ENTITYID = 48;

	public ItemSg550(ElementsTSKsGunMod instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// Only suppliers are queued here; the item and entity entry are built when those lambdas
		// are called.
		elements.items.add(() -> new RangedItem());
		// Tracker arguments are range 64, update frequency 1, and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class).id(new ResourceLocation("tskgm", "entitybulletsg550"), ENTITYID)
				.name("entitybulletsg550").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:sg550", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderCustom(renderManager));
	}
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(32);
			func_77664_n();
			func_77655_b("sg550");
			setRegistryName("sg550");
			field_77777_bU = 1;
			this.func_77637_a(TabSnipers.tab);
		}

		/**
		 * Called on every tick of use, so a shot can fire each tick for as long as the use lasts
		 * and ammunition allows.
		 */
		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase living, int count) {
			World world = living.field_70170_p;
			// Client ticks and non-server players do nothing.
			if (!world.field_72995_K && living instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) living;
				// -1 means no bullet found; the slot is read later only when neither bypass
				// applies, and that case is reachable only if a slot was set.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					// Matches item and metadata against a fresh one-count bullet stack; break
					// keeps the first matching slot.
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemSniperbullet.block, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(ItemSniperbullet.block, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// Any one of the three conditions is enough to fire.
				if ((entity.field_71075_bZ.field_75098_d) || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0)
						|| (slotID != -1)) {
					float power = 50;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// Aims along the look vector with velocity 100 (power 50 doubled) and zero
					// inaccuracy.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.25);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// The int cast truncates toward zero, so x of -3.7 becomes -3, not -4.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// Pitch is 1/(r*0.5+1) plus 25 with r in [0,1); r=0 gives 26 and r near 1
					// gives about 25.67.
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:m82_shot")), SoundCategory.NEUTRAL,
							1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					// Repeats the bypass test: with either bypass, no ammo is taken and pickup is
					// limited to CREATIVE_ONLY.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// The bullet item's func_77984_f picks between damaging the found stack
						// and removing one item from the inventory.
						if ((new ItemStack(ItemSniperbullet.block, 1)).func_77984_f()) {
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							// Only when func_96631_a returns true does the stack shrink by one and
							// have its metadata reset to 0.
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							// Removes through func_174925_a with metadata -1 and count 1, not
							// through the found slot.
							entity.field_71071_by.func_174925_a(new ItemStack(ItemSniperbullet.block, 1).func_77973_b(), -1, 1, null);
						}
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					// Keys are plain strings, so renaming one changes what
					// ProcedureSg550Rangeditemused finds under it.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					ProcedureSg550Rangeditemused.executeProcedure($_dependencies);
				}
				// Runs on every server tick of use, whether or not a shot fired.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Starting the use here is what lets onUsingTick run; the result is always SUCCESS
			// with the held stack.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks, about an hour at 20 ticks per second, so the use effectively lasts
			// until released.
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
			// After the normal handling, lowers the entity's func_85035_bI value by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once field_70254_i is true after the normal tick, the arrow passes itself to the
			// world's func_72900_e.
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
			this.field_76989_e = 0.1f;
		}

		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			func_180548_c(bullet);
			// The push/pop pair keeps this translation and these rotations from affecting later
			// rendering.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0.0F, 1.0F, 0.0F);
			// Interpolates pitch between the previous and current values, e.g. prev 10, current
			// 20, partialTicks 0.5 gives 90-15 = 75 degrees.
			GL11.glRotatef(90.0F - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);
			// Scale 0.0625 is 1/16 per model unit.
			model.func_78088_a(bullet, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625f);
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
			// Texture is 16 by 16, and every box samples it from offset 4,5.
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// The pivot sits at y 23, and the box coordinates below are offsets from it.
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

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
