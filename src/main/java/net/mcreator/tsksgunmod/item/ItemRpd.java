/*
 * Defines a ranged weapon item that, while held in use, fires one bullet entity per server tick
 * when the player is in creative mode, has a particular enchantment on the weapon, or carries a
 * matching bullet item. The element registers the item and the bullet entity, then binds a
 * renderer that draws the bullet with a small box model. Each shot damages the weapon by one,
 * plays a sound, uses up ammunition unless creative or enchanted, and hands its context to a
 * separate procedure. The bullet removes itself once field_70254_i is set.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabLmgs;
import net.mcreator.tsksgunmod.procedure.ProcedureM249Rangeditemused;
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
public class ItemRpd extends ElementsTSKsGunMod.ModElement {
	/**
	 * Forge injects the registered "tskgm:rpd" item here, so the field stays null until registry
	 * injection runs; registerModels depends on it being filled.
	 */
	@GameRegistry.ObjectHolder("tskgm:rpd")
	public static final Item block = null;
	/**
	 * Network id for the bullet entity; it is passed with the entity's resource name when the
	 * entity entry is built.
	 */
	public static final int ENTITYID = 47;

	public ItemRpd(ElementsTSKsGunMod instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRpd.RangedItem());
		// The tracker values are range 64, update frequency 1 and velocity updates on, so clients
		// get the fast bullet's motion every tick.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class).id(new ResourceLocation("tskgm", "entitybulletrpd"), ENTITYID)
				.name("entitybulletrpd").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:rpd", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Binds every EntityArrowCustom to RenderCustom on the client only.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderCustom(renderManager));
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			func_77656_e(102);
			func_77664_n();
			func_77655_b("rpd");
			setRegistryName("rpd");
			field_77777_bU = 1;
			this.func_77637_a(TabLmgs.tab);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A long use duration lets the fire button be held and onUsingTick run for as long as
			// the player keeps using the item.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			// Bullets are spawned on the server only, so client ticks return at once.
			World world = entityLivingBase.field_70170_p;
			if (world.field_72995_K)
				return;
			if (entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// -1 means no matching bullet stack was found; the loop keeps the first slot whose
				// item and metadata both match a fresh bullet stack.
				int slotID = -1;
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemSmgbullet.block, 1).func_77973_b()) {
						if (stack.func_77960_j() == new ItemStack(ItemSmgbullet.block, 1).func_77960_j()) {
							slotID = i;
							break;
						}
					}
				}
				// A shot needs at least one of three things: creative mode, an enchantment level
				// above zero, or a found ammo slot.
				if (entity.field_71075_bZ.field_75098_d
						|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					float power = 25;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// The speed passed is power * 2, so 50, with an inaccuracy of 0.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.28);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// The pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1); for power 25
					// that gives a value above 13.17 and up to 13.5.
					world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:rpk_shot")),
							SoundCategory.NEUTRAL, 1, 1 / (Item.field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
					// Creative or enchanted shots spend no ammunition, and the bullet's pickup
					// status is set to creative only.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// Only this branch uses slotID, and here neither creative nor the
						// enchantment applied, so the earlier check guarantees slotID is not -1.
						if (new ItemStack(ItemSmgbullet.block, 1).func_77984_f()) {
							// When the bullet item reports func_77984_f, the found stack takes one
							// point through func_96631_a, and only if that returns true is the
							// stack shrunk by one and its value reset to 0.
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							if (stack.func_96631_a(1, Item.field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							// Otherwise a single bullet item of any metadata (-1) is removed from
							// the inventory.
							entity.field_71071_by.func_174925_a(new ItemStack(ItemSmgbullet.block, 1).func_77973_b(), -1, 1, null);
						}
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					{
						// The procedure reads these values by string key, so renaming a key
						// changes what it receives.
						HashMap<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						ProcedureM249Rangeditemused.executeProcedure($_dependencies);
					}
				}
				// Reached after every server tick for a player, whether or not a shot was fired.
				entity.func_184597_cx();
				return;
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Starts using the item in the given hand, so onUsingTick is called on each later
			// tick.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World world) {
			super(world);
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
			// After the default handling of a hit entity, lowers that entity's func_85035_bI value
			// by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once field_70254_i is set after the normal tick, the bullet is removed from the
			// world rather than staying around.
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
			// Sets the renderer's field_76989_e to a small 0.1.
			field_76989_e = 0.1f;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			func_180548_c(bullet);
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(entityYaw, 0, 1, 0);
			// The interpolated pitch is 90 - prev - (cur - prev) * partialTicks; with prev 10, cur
			// 20 and partialTicks 0.5 that is 90 - 10 - 5 = 75 degrees about the X axis.
			GL11.glRotatef(90f - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0, 0);
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			// Popping the matrix undoes the translate and rotations, so other entities are not
			// drawn with them.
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
			// The texture is 16 by 16, and every box below takes its UV from offset 4, 5.
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// Fourteen boxes hang from one pivot at (0, 23, 0) and build a rounded bullet shape
			// along the Z axis.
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
			// The renderer passes a scale of 0.0625, so one model unit is drawn as 1/16 of a
			// block.
			bone.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
