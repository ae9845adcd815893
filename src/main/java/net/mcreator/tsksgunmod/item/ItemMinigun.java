/*
 * Adds a rapid-fire gun item, plus the projectile entity, renderer and model it uses, each
 * registered through the element hooks below. While the item is held in use, onUsingTick runs on
 * the server each tick. It looks for an ItemSmgbullet stack in the main inventory and, when
 * allowed, spawns one EntityArrowCustom, takes ammo, damages the gun, plays a sound and hands the
 * shot's context to ProcedureMinigunRangedItemUsed. On the client, RenderCustom draws each
 * projectile with the Modelbullet boxes and a fixed texture. The static block field is filled by
 * Forge from its holder name, so any code reading it must run after item registration.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabLmgs;
import net.mcreator.tsksgunmod.procedure.ProcedureMinigunRangedItemUsed;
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
public class ItemMinigun extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge fills this from the registry entry tskgm:minigun once items are registered. It stays
	 * null before then, and registerModels depends on it being set.
	 */
	@GameRegistry.ObjectHolder("tskgm:minigun")
	public static final Item block = null;
	/**
	 * Network id for the bullet entity, paired with the tskgm:entitybulletminigun name below.
	 * Forge needs it to be distinct among this mod's entity ids.
	 */
	public static final int ENTITYID = 18;

	public ItemMinigun(ElementsTSKsGunMod instance) {
		super(instance, 52);
	}

	@Override
	public void initElements() {
		// Suppliers are stored rather than objects, so the item and entity entry are only built
		// when the element loader calls them.
		elements.items.add(() -> new ItemMinigun.RangedItem());
		// tracker(64, 1, true) sets Forge's tracking range, update interval and velocity updates
		// for the bullet.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(ItemMinigun.EntityArrowCustom.class)
				.id(new ResourceLocation("tskgm", "entitybulletminigun"), ENTITYID).name("entitybulletminigun").tracker(64, 1, true)
				.build());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:minigun", "inventory"));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only: every EntityArrowCustom is drawn by a RenderCustom built for the given
		// render manager.
		RenderingRegistry.registerEntityRenderingHandler(ItemMinigun.EntityArrowCustom.class,
				renderManager -> new ItemMinigun.RenderCustom(renderManager));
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
			// The parent logic runs first, then the value read through func_85035_bI is written
			// back one lower on the same entity.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			{
				// Checked after the parent tick so that, once field_70254_i is set, this entity is
				// passed to its world's func_72900_e in that same tick.
				if (field_70254_i) {
					field_70170_p.func_72900_e(this);
				}
			}
		}
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(502);
			func_77664_n();
			func_77655_b("minigun");
			// The name minigun is the entry the tskgm:minigun holder on block resolves to.
			setRegistryName("minigun");
			field_77777_bU = 1;
			func_77637_a(TabLmgs.tab);
		}

		/**
		 * Acts only on the server and only for a player user; client calls and non-player users do
		 * nothing.
		 */
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				int slotID = -1;
				// Keeps the first main-inventory slot whose stack matches the bullet item and its
				// metadata. slotID stays -1 if there is none.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemSmgbullet.block, 1).func_77973_b()
							&& stack.func_77960_j() == new ItemStack(ItemSmgbullet.block, 1).func_77960_j()) {
						slotID = i;
						break;
					}
				}
				// A shot needs either of the first two checks to pass or a bullet slot to have
				// been found. Without one, no projectile is made, but the call at the end of the
				// method still runs.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0
						|| slotID != -1) {
					float power = 25.0F;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// The fourth argument is power * 2, so 25 gives 50; the last argument is 0.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
							entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.399);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// Casting truncates toward zero, so x = -3.7 gives -3, not -4; the sound and
					// procedure get these rounded ints.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// With nextFloat in [0, 1), the first term lies in (0.667, 1], so the final
					// argument lands between about 13.17 and 13.5 once power / 2 = 12.5 is added.
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:minigun_shot")),
							SoundCategory.NEUTRAL, 1, 1 / (field_77697_d.nextFloat() * 0.5F + 1) + (power / 2));
					// Repeats the two checks from the firing condition. When either passes, the
					// bullet's pickup status is set to CREATIVE_ONLY and no ammo is taken.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// Damageable bullet items lose durability instead of count; slotID is
						// valid here because a shot without creative or Infinity needed a found slot.
						if (new ItemStack(ItemSmgbullet.block, 1).func_77984_f()) {
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							// Only when this damage call returns true is one item removed and the
							// stack's value reset to 0.
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							// Non-damageable bullets are taken through an inventory call keyed on
							// the bullet item, not on slotID.
							entity.field_71071_by
									.func_174925_a((new ItemStack(ItemSmgbullet.block, 1)).func_77973_b(), -1, 1, null);
						}
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					{
						// The procedure receives the shooter, the truncated x, y and z as boxed
						// Integers, the gun stack and the world.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						ProcedureMinigunRangedItemUsed.executeProcedure($_dependencies);
					}
				}
				// Runs on every server tick of use for a player, whether or not a shot was fired.
				entity.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			entity.func_184598_c(hand);
			// Always reports SUCCESS and returns the stack currently in that hand.
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is an hour at 20 ticks per second, so holding use keeps onUsingTick
			// firing for practically any press.
			return 72000;
		}
	}

	public static class RenderCustom extends Render {
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
		private final ModelBase model = new Modelbullet();

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			// Sets the renderer's field_76989_e to 0.1.
			field_76989_e = 0.1f;
		}

		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			// The texture is bound before the matrix push, so the model draws with
			// bullet_texture.png.
			func_180548_c(bullet);
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0, 1, 0);
			// The tilt is 90 minus field_70127_C plus a partialTicks share of its change toward
			// field_70125_A. For example, 10 and 20 at partialTicks 0.5 give 90 - 10 - 5 = 75
			// degrees about X.
			GL11.glRotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0, 0);
			{
				// The scale 0.0625 is 1/16, turning the model's pixel units into blocks.
				model.func_78088_a(bullet, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			}
			GL11.glPopMatrix();
		}

		protected ResourceLocation func_110775_a(Entity entity) {
			return texture;
		}
	}

	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			// The 16 by 16 texture size matches the UV offset 4, 5 that every box below shares.
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// The pivot sits 23 units down, so the boxes' negative y offsets place them just above
			// it.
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
			// Only bone is drawn; the animation arguments are ignored.
			bone.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Copies the three angles onto the given part's rotation fields in x, y, z order.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
