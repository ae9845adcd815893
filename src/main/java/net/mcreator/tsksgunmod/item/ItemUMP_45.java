/*
 * Registers a ranged gun item, a custom projectile entity and that projectile's client renderer
 * and box model. initElements queues factories for the item and for an entity entry (network id
 * 60, name entitybulletump_45); registerModels and preInit, client-only, bind the item's inventory
 * model and RenderCustom. While the item is in use, onUsingTick on an EntityPlayerMP looks for
 * ItemSmgbullet ammo and, when ammo is found or the player's field_75098_d flag or the enchantment
 * is present, spawns an EntityArrowCustom, plays the shot sound, takes ammo and passes the context
 * to ProcedureUMP_45Rangeditemused. RenderCustom draws each projectile with Modelbullet.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabSmgs;
import net.mcreator.tsksgunmod.procedure.ProcedureUMP_45Rangeditemused;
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
public class ItemUMP_45 extends ElementsTSKsGunMod.ModElement{
	/**
	 * Forge injects the registered item here by the name tskgm:ump_45, so the field stays null
	 * until item registration has run and must not be read earlier.
	 */
	@GameRegistry.ObjectHolder("tskgm:ump_45")
	public static final Item block = null;
	/**
	 * Paired with the entitybulletump_45 resource location in the entity entry below.
	 */
	public static final int ENTITYID = 60;
	public ItemUMP_45(ElementsTSKsGunMod instance){
		super(instance, 145);
	}

	@Override public void initElements(){
		// Suppliers defer construction until the element system calls them, so nothing is built
		// when the mod element is created.
		elements.items.add(() -> new RangedItem());
		// The tracker settings give a tracking range of 64, updates every tick and velocity
		// updates sent, which suits a fast projectile.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class).id(new ResourceLocation("tskgm", "entitybulletump_45"), ENTITYID).name("entitybulletump_45").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)@Override public void registerModels(ModelRegistryEvent event){
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:ump_45", "inventory"));
	}

	@SideOnly(Side.CLIENT)@Override public void preInit(FMLPreInitializationEvent event){
    	RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderCustom(renderManager));
	}
	public static class RangedItem extends Item {
		/**
		 * The registry name ump_45 is what the object holder on block looks up.
		 */
		public RangedItem(){
			func_77656_e(27);
			func_77664_n();
			func_77655_b("ump_45");
			setRegistryName("ump_45");
			field_77777_bU = 1;
			this.func_77637_a(TabSmgs.tab);
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count){
			World world = entityLivingBase.field_70170_p;
			// Only the run where world.field_72995_K is false goes on to spawn entities and change
			// inventory.
			if (world.field_72995_K)
				return;
			if (entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// -1 means no ammo slot was found.
				int slotID = -1;
				// Scans field_70462_a in index order and keeps the first stack whose item and
				// func_77960_j both match a fresh one-item ItemSmgbullet stack.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(ItemSmgbullet.block, 1).func_77973_b()) {
						if (stack.func_77960_j() == new ItemStack(ItemSmgbullet.block, 1).func_77960_j()) {
							slotID = i;
							break;
						}
					}
				}
				// A shot needs any one of three things: the field_75098_d flag, the enchantment
				// level above zero, or a found ammo slot.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					float power = 25.0F;
					EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
					// The speed argument is power * 2, so 50 with power 25, and the last argument
					// is 0.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.3);
					entityarrow.func_70240_a(0);
					itemstack.func_77972_a(1, entity);
					// Casting truncates toward zero, so a position of -3.7 becomes -3; these ints
					// feed both the sound and the procedure.
					int x = (int)entity.field_70165_t;
					int y = (int)entity.field_70163_u;
					int z = (int)entity.field_70161_v;
					// The pitch is 1 / (r * 0.5 + 1) + power / 2 with r from nextFloat in [0, 1);
					// for r = 0 it is 1 + 12.5 = 13.5 and for r near 1 it approaches 0.667 + 12.5
					// = 13.17.
					world.func_184148_a((EntityPlayer)null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("tskgm:ump_shot")), SoundCategory.NEUTRAL, 1, 1.0F / (field_77697_d.nextFloat() * 0.5F + 1.0F) + (power / 2));
					// The projectile gets CREATIVE_ONLY pickup only when the player's
					// field_75098_d flag is set or the gun has the enchantment. Either also skips
					// ammo consumption below.
					if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
						entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					} else {
						// Here slotID is never -1, since the flag and the enchantment were both
						// ruled out above, so the third condition of the outer test must have
						// held.
						if (new ItemStack(ItemSmgbullet.block, 1).func_77984_f()) {
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							// When func_96631_a returns true for the ammo stack, one item is taken
							// off it and func_77964_b resets the rest to 0.
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_77964_b(0);
							}
						} else {
							// Otherwise one matching item is removed from the inventory, with -1
							// passed as the metadata argument.
							entity.field_71071_by.func_174925_a(new ItemStack(ItemSmgbullet.block, 1).func_77973_b(), -1, 1, null);
						}
					}
					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					// The procedure reads its inputs by these string keys; x, y and z are the
					// truncated coordinates from above.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					ProcedureUMP_45Rangeditemused.executeProcedure($_dependencies);
				}
				// Called on every tick that reaches this branch, whether or not a shot was fired.
				entity.func_184597_cx();
				return;
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand){
			// Starting use on the hand is what makes onUsingTick run on later ticks.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack){
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack){
			// A use length of 72000 ticks keeps the item in use, and so firing, for as long as it
			// is held.
			return 72000;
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
			// After the inherited behaviour, func_85035_bI of the hit entity is lowered by one
			// through func_85034_r.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// After the normal tick, a projectile whose field_70254_i is set is removed from its
			// world.
			if (this.field_70254_i)
				this.field_70170_p.func_72900_e(this);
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
		public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks){
			func_180548_c(bullet);
			// The push and pop pair keeps the translation and rotations local to this one
			// projectile.
			GL11.glPushMatrix();
			GL11.glTranslatef((float)x,(float)y,(float)z);
			GL11.glRotatef(entityYaw,0,1,0);
			// The pitch is interpolated between field_70127_C and field_70125_A; with 10 and 20 at
			// partialTicks 0.5 the angle is 90 - 10 - 5 = 75.
			GL11.glRotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1, 0, 0);
			// A scale of 0.0625 is 1/16, so one model unit draws as one sixteenth of a block.
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			GL11.glPopMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(Entity entity){
			return texture;
		}
	}

	public static class Modelbullet extends ModelBase {
		private final ModelRenderer bone;

		public Modelbullet() {
			field_78090_t = 16;
			field_78089_u = 16;
			bone = new ModelRenderer(this);
			// Every box below is placed relative to this pivot, 23 units down on y.
			bone.func_78793_a(0.0F, 23.0F, 0.0F);
			// Each box reads from the same texture offset (4, 5), so the whole bullet takes its
			// colour from one area of the 16 by 16 texture.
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
