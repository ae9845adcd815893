/*
 * Registers a held ranged item that, while in use, fires a custom arrow-based projectile on each
 * server tick in which ammunition or an exemption is present, along with that projectile's entity
 * entry, renderer and box model. initElements queues the item and entity, and client-side
 * registerModels and preInit bind the inventory model and the renderer. During use,
 * RangedItem.onUsingTick searches the main inventory for an ItemPistolbullet stack, spawns
 * EntityArrowCustom, plays a sound, consumes ammunition and passes its context map to
 * ProcedureTec9Rangeditemused. RenderCustom draws each projectile with Modelbullet.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabPistols;
import net.mcreator.tsksgunmod.procedure.ProcedureTec9Rangeditemused;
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
public class ItemTec9 extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge fills this final field with the item registered as "tskgm:tec9" once registration
	 * finishes, so registerModels must not run before that point.
	 */
	@GameRegistry.ObjectHolder("tskgm:tec9")
	public static final Item block = null;
	public static final int ENTITYID = 49;

	public ItemTec9(ElementsTSKsGunMod instance) {
		super(instance, 30);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// Both lists take suppliers, so the item and the entity entry are built only when those
		// suppliers are invoked. The tracker settings give a range of 64, an update frequency of 1
		// and velocity updates, and the id pairs the resource location with ENTITYID 49.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybullettec9"), ENTITYID).name("entitybullettec9").tracker(64, 1, true)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:tec9", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Every EntityArrowCustom gets its own RenderCustom, created from the supplied render
		// manager.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderCustom(renderManager));
	}
	/**
	 * func_77659_a starts use of the hand's stack, func_77626_a gives a fixed 72000, and
	 * onUsingTick does the firing on each use tick.
	 */
	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(22);
			func_77664_n();
			func_77655_b("tec9");
			setRegistryName("tec9");
			field_77777_bU = 1;
			func_77637_a(TabPistols.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Only server-side players can fire, so clients and non-player users stop here before
			// any entity or inventory change.
			if (world.field_72995_K || !(entityLivingBase instanceof EntityPlayerMP))
				return;
			EntityPlayerMP entity = (EntityPlayerMP)entityLivingBase;
			// The casts truncate toward zero rather than flooring, so x = -3.7 becomes -3; these
			// ints feed both the sound position and the procedure map.
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			// find the slot number of the item to be used
			int slotID = -1;
			// Takes the first main-inventory slot whose item and metadata both match a fresh
			// ItemPistolbullet stack; slotID stays -1 when no slot matches, including when the
			// inventory is empty.
			for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
				ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
				if (stack != null && stack.func_77973_b() == new ItemStack(ItemPistolbullet.block, 1).func_77973_b()
						&& stack.func_77960_j() == new ItemStack(ItemPistolbullet.block, 1).func_77960_j()) {
					slotID = i;
					break;
				}
			}
			// A shot needs field_75098_d, a positive level of Enchantments.field_185312_x on the
			// held stack, or a matching slot. Failing all three skips the shot, but func_184597_cx
			// at the end still runs.
			if ((entity.field_71075_bZ.field_75098_d) || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0
					|| slotID != -1) {
				float power = 20;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				// The direction comes from func_70040_Z, the power passed is 40 (power 20
				// doubled), and the last argument is 0.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(0.25);
				entityarrow.func_70240_a(0);
				// The held stack is charged 1 on every shot, even when ammunition is not consumed.
				itemstack.func_77972_a(1, entity);
				// With power 20, the pitch is 1/(r*0.5+1)+10 for r in [0,1): r = 0 gives 11, and r
				// near 1 gives about 10.67.
				world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("tskgm:tec9_shot")), SoundCategory.NEUTRAL, 1F,
						1.0F / (field_77697_d.nextFloat() * 0.5F + 1.0f) + (power / 2));
				// The same two exemptions as the firing check mark the projectile CREATIVE_ONLY
				// and leave ammunition untouched.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// This branch is reached only when neither exemption holds, so the firing
					// check guarantees that slotID refers to a matching slot here.
					if (new ItemStack(ItemPistolbullet.block, 1).func_77984_f()) {
						// Handle item damage
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// When func_96631_a returns true, the ammunition stack shrinks by one and
						// its metadata is reset to 0.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						// Otherwise one matching item is removed through func_174925_a, with -1
						// passed for metadata and a count of 1.
						entity.field_71071_by.func_174925_a(new ItemStack(ItemPistolbullet.block, 1).func_77973_b(), -1, 1, null);
					}
				}
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
				{
					// The procedure reads its inputs from this map under the keys entity, x, y, z,
					// itemstack and world, so renaming a key would break it.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					ProcedureTec9Rangeditemused.executeProcedure($_dependencies);
				}
			}
			// Runs on every server-side path, whether or not a shot was fired.
			entity.func_184597_cx();
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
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
			// After the inherited handling, the target's func_85034_r is set to one less than what
			// its func_85035_bI returns.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once field_70254_i is set after the inherited tick, the projectile is passed to the
			// world's func_72900_e.
			if (this.field_70254_i) {
				{
					this.field_70170_p.func_72900_e(this);
				}
			}
		}

	}

	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final ModelBase model = new Modelbullet();
		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			field_76989_e = 0.1f;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			func_180548_c(bullet);
			// The push and pop pair keeps these transforms from leaking into later draws.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0.0f, 1.0f, 0.0f);
			// The X rotation is 90 minus the pitch interpolated by partialTicks. For example, a
			// previous pitch of 10, a current pitch of 20 and partialTicks 0.5 give 90 - 10 - 5 =
			// 75.
			GL11.glRotatef(90 - bullet.field_70127_C
					- ((bullet.field_70125_A - bullet.field_70127_C) * partialTicks), 1, 0, 0);
			// A scale of 0.0625 is 1/16, so one box unit renders as one sixteenth of a block.
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			GL11.glPopMatrix();
		}

		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}

	}

	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			field_78090_t = 16;
			field_78089_u = 16;

			bone = new ModelRenderer(this);
			// All boxes share texture offset 4,5. A central 2x2x4 body runs from z -2 to 2, 1x1
			// strips run along its four sides, and smaller cubes toward negative z taper down to a
			// tip at z -3.25.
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
			// Writes the three rotation fields of the given renderer directly.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
