/*
 * Adds a gun item that fires a projectile on each server tick while it is held in use, plus that
 * projectile entity, its renderer and its model. Each tick, `onUsingTick` looks for a matching
 * round in the player's inventory. It then launches an `EntityArrowCustom`, plays a sound, uses up
 * a round unless the shot is free, and hands the context to `ProcedureM249Rangeditemused`. On the
 * client, `registerModels` binds the item model and `preInit` registers a factory that draws each
 * projectile with `RenderCustom` and `Modelbullet`. A projectile that lands in a block removes
 * itself on its next update.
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
public class ItemM249 extends ElementsTSKsGunMod.ModElement {

	/**
	 * Forge fills this field with the item registered as "tskgm:m249", so it stays null until
	 * registration has run; `registerModels` relies on that having happened.
	 */
	@GameRegistry.ObjectHolder("tskgm:m249")
	public static final Item block = null;
	public static final int ENTITYID = 20;

	public ItemM249(ElementsTSKsGunMod instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// The projectile is registered as "tskgm:entitybulletm249" with numeric id `ENTITYID`; the
		// tracker arguments give a 64-block tracking range, an update every tick and velocity
		// updates sent to clients.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
						.id(new ResourceLocation("tskgm", "entitybulletm249"), ENTITYID).name("entitybulletm249").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:m249", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a fresh `RenderCustom` for whichever render manager the registry
		// passes in.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			return new RenderCustom(renderManager);
		});
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			super();
			func_77656_e(102);
			func_77664_n();
			func_77655_b("m249");
			setRegistryName("m249");
			field_77777_bU = 1;
			this.func_77637_a(TabLmgs.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entity, int count) {
			// Nothing runs on the client or for non-server players, so all firing, sounds and
			// round use happen once, on the server.
			World world = entity.field_70170_p;
			if (world.field_72995_K || !(entity instanceof EntityPlayerMP))
				return;
			EntityPlayerMP player = (EntityPlayerMP) entity;
			int slot = -1;
			// The scan goes through the list in index order and keeps the first stack whose item
			// and metadata match a fresh `ItemSmgbullet` stack; null entries are skipped, and
			// `slot` stays -1 when nothing matches.
			for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {
				ItemStack stack = player.field_71071_by.field_70462_a.get(i);
				if (stack != null && stack.func_77973_b() == (new ItemStack(ItemSmgbullet.block, 1)).func_77973_b()
						&& stack.func_77960_j() == (new ItemStack(ItemSmgbullet.block, 1)).func_77960_j()) {
					slot = i;
					break;
				}
			}
			// A shot needs one of three things: the player flag read here, the enchantment at
			// level 1 or more, or a round found by the scan; otherwise only the call at the end of
			// the method runs.
			if (player.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slot != -1) {
				// Base speed 25; the projectile is launched at power * 2 = 50 with zero inaccuracy.
				float power = 25;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, player);
				entityarrow.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b, player.func_70040_Z().field_72449_c, power * 2, 0);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(0.3);
				entityarrow.func_70240_a(0);
				itemstack.func_77972_a(1, player);
				// Casting truncates toward zero, so a position of -3.7 becomes -3; the sound and
				// the procedure both get these whole-number coordinates.
				int x = (int) player.field_70165_t;
				int y = (int) player.field_70163_u;
				int z = (int) player.field_70161_v;
				// The pitch is 1/(r*0.5+1) + power/2 with r in [0,1): for r = 0 it is 1 + 12.5 =
				// 13.5, and as r nears 1 it falls towards about 0.667 + 12.5 = 13.17.
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:m249_shot")),
						SoundCategory.NEUTRAL, 1, 1.0F / (Item.field_77697_d.nextFloat() * 0.5F + 1.0F) + power / 2);
				// Free shots mark the projectile `CREATIVE_ONLY` and take nothing from the
				// inventory.
				if (player.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				} else {
					// Creative and enchanted shots never come here, so a round was found.
					if ((new ItemStack(ItemSmgbullet.block, 1)).func_77984_f()) {
						ItemStack stack = player.field_71071_by.func_70301_a(slot);
						if (stack.func_96631_a(1, Item.field_77697_d, player)) {
							stack.func_190918_g(1);
							stack.func_77964_b(0);
						}
					} else {
						player.field_71071_by.func_174925_a((new ItemStack(ItemSmgbullet.block, 1)).func_77973_b(),
								-1, 1, null);
					}
				}
				if (!world.field_72995_K) {
					world.func_72838_d(entityarrow);
				}
				// The procedure looks up its inputs by these string keys, so renaming a key or
				// changing a value type here breaks it.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", player);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("world", world);
				ProcedureM249Rangeditemused.executeProcedure($_dependencies);
			}
			// This call runs on every server tick for a server player, whether or not a shot was
			// fired.
			player.func_184597_cx();
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Use starts on the hand that was clicked, and the stack in that hand comes back with
			// SUCCESS, so `onUsingTick` keeps firing for as long as the use lasts.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The same value, 72000, comes back for every stack.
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
			// After the normal hit handling, the struck entity's value read through
			// `func_85035_bI` is set to one less than before.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			// this is the code that runs when this projectile entity exists in the world
			// A projectile that has landed in a block is removed at once instead of lying in the
			// ground.
			if (this.field_70254_i) {
				this.field_70170_p.func_72900_e(this);
			}
		}
	}

	public static class RenderCustom extends Render {
		/**
		 * Each renderer holds its own model instance, and all projectiles share one texture path.
		 */
		private final ModelBase model = new Modelbullet();
		// stworzenie zmiennej przechowującej ścieżkę do tekstury, która będzie
		// aplikowana na pocisk
		private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			field_76989_e = 0.1F;
		}

		@Override
		public void func_76986_a(Entity bullet, double x, double y, double z, float rotationYaw, float partialTicks) {
			// bindowanie tekstury pocisku
			this.func_180548_c(bullet);
			// The push and the matching pop keep this projectile's translation and rotations out
			// of whatever is drawn next.
			GL11.glPushMatrix();
			// ustawienie pozycji renderowania pocisku oraz jego obrotu
			GL11.glTranslatef((float) x, (float) y, (float) z);
			GL11.glRotatef(rotationYaw, 0.0f, 1.0f, 0.0f);
			// The pitch is blended between the previous and current values: with previous 10,
			// current 20 and `partialTicks` 0.5, the tilt is 90 - 10 - 5 = 75 degrees about the X
			// axis.
			GL11.glRotatef(90.0f - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0f, 0.0f, 0.0f);
			// renderowanie modelu w świecie gry
			model.func_78088_a(bullet, 0f, 0f, 0f, 0f, 0f, 0.0625f);
			GL11.glPopMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(Entity entity) {
			// zwrócenie do naszej tekstury z wpisaną wcześniej ścieżką do niej
			return texture;
		}
	}

	// bullet model
	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			// The texture is treated as 16 by 16, and every box below reads from the same offset,
			// 4,5, within it.
			field_78090_t = 16;
			field_78089_u = 16;

			bone = new ModelRenderer(this);
			// The single part is pivoted at (0, 23, 0), and all box coordinates below are relative
			// to that point.
			bone.func_78793_a(0.0F, 23.0F, 0.0F);
			// The boxes overlap into a rounded body running along Z from -2 to 2; the smaller
			// boxes further toward -Z taper it to a tip at -3.25.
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
			// Only the one part is drawn, and all the extra arguments are ignored except `scale`.
			bone.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// The three angles are copied straight onto the part's three rotation fields, in x, y,
			// z order.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
