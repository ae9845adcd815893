/*
 * Defines a pistol item, the projectile it fires, and that projectile's model and renderer.
 * initElements queues factories that build the item and register the projectile entity. On the
 * client, registerModels binds the item's inventory model and preInit binds RenderCustom to
 * EntityArrowCustom. Right-click (func_77659_a) starts use, and each server tick of use runs
 * onUsingTick. onUsingTick looks for ItemPistolbullet ammunition and, when allowed, spawns and
 * configures a projectile, damages the gun, consumes ammo, plays a sound and passes the context to
 * ProcedureUspRangeditemused.
 */
package net.mcreator.tsksgunmod.item;

import java.util.HashMap;

import net.mcreator.tsksgunmod.ElementsTSKsGunMod;
import net.mcreator.tsksgunmod.creativetab.TabPistols;
import net.mcreator.tsksgunmod.procedure.ProcedureUspRangeditemused;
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
public class ItemUsp extends ElementsTSKsGunMod.ModElement {
    /**
     * Filled in by registry injection for "tskgm:usp" and null before that, so registerModels only
     * works after the item has been registered.
     */
    @GameRegistry.ObjectHolder("tskgm:usp")
    public static final Item block = null;
    /**
     * Network id handed to the entity registration below, and it must not clash with the mod's
     * other entity ids.
     */
    public static final int ENTITYID = 8;

    public ItemUsp(ElementsTSKsGunMod instance) {
        super(instance, 26);
    }

    @Override
    public void initElements() {
        // Suppliers defer construction, so RangedItem is only built when the mod's registration
        // runs.
        elements.items.add(() -> new RangedItem());
        // tracker(64, 1, true) sets a 64-block tracking range and updates every tick with
        // velocity, which keeps a fast projectile smooth on clients.
        elements.entities
                .add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
                        .id(new ResourceLocation("tskgm", "entitybulletusp"), ENTITYID).name("entitybulletusp")
                        .tracker(64, 1, true).build());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("tskgm:usp", "inventory"));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Client-only: each projectile of this class is drawn by a fresh RenderCustom built from
        // the render manager.
        RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> new RenderCustom(renderManager));
    }

    /**
     * Bullet shape made of fourteen boxes on a single bone, and every box samples the texture from
     * offset (4, 5).
     */
    public static class Modelbullet extends ModelBase {
        private final ModelRenderer bone;

        public Modelbullet() {
            // Texture size that the box UV offsets are measured against.
            field_78090_t = 16;
            field_78089_u = 16;

            bone = new ModelRenderer(this);
            // Pivot at y = 23, so the negative box y offsets place the shape just above it.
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
            // Only the scale is used, and RenderCustom passes 0.0625 (1/16), so one model unit
            // equals one sixteenth of a block.
            bone.func_78785_a(scale);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }

    public static class RenderCustom extends Render {
        /**
         * Texture bound by func_180548_c before each draw.
         */
        private static final ResourceLocation texture = new ResourceLocation("tskgm:textures/bullet_texture.png");
        private final ModelBase model = new Modelbullet();

        public RenderCustom(RenderManager renderManager) {
            super(renderManager);
            // Small shadow radius under the projectile.
            this.field_76989_e = 0.1f;
        }

        @Override
        public void func_76986_a(Entity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
            func_180548_c(bullet);
            // Push and pop keep this projectile's translation and rotations from affecting
            // whatever is drawn next.
            GL11.glPushMatrix();
            GL11.glTranslatef((float) x, (float) y, (float) z);
            GL11.glRotatef(entityYaw, 0.0F, 1.0F, 0.0F);
            // Pitch is interpolated from the previous tick's value to the current one by
            // partialTicks, then offset by 90 degrees. For example, previous 10, current 20 and
            // partialTicks 0.5 give 90 - 10 - 10 * 0.5 = 75.
            GL11.glRotatef(90.0f - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);
            model.func_78088_a(bullet, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            GL11.glPopMatrix();
        }

        protected ResourceLocation func_110775_a(Entity entity) {
            return texture;
        }
    }

    /**
     * The world-only constructor is the one the entity registry uses to recreate the projectile,
     * while the shooter constructor sets the owner when firing.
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
            // After the parent's hit handling, the hit entity's value from func_85035_bI is
            // lowered by one.
            entity.func_85034_r(entity.func_85035_bI() - 1);
        }

        @Override
        public void func_70071_h_() {
            // Runs the parent tick first so the landed flag checked below reflects this tick's
            // movement.
            super.func_70071_h_();
            // the bullet disappears once it lands
            if (field_70254_i)
                this.field_70170_p.func_72900_e(this);
        }
    }

    public static class RangedItem extends Item {
        public RangedItem() {
            super();
            // Each shot adds one point of damage to the gun, so this limit counts shots.
            func_77656_e(14);
            func_77664_n();
            func_77655_b("usp");
            setRegistryName("usp");
            // The gun cannot stack.
            field_77777_bU = 1;
            this.func_77637_a(TabPistols.tab);
        }

        @Override
        public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
            World world = entityLivingBase.field_70170_p;
            // Only the server fires, and only for players, so clients never spawn duplicate
            // projectiles.
            if (!world.field_72995_K && (entityLivingBase instanceof EntityPlayerMP)) {
                EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
                // -1 means no matching ammunition slot was found.
                int slotID = -1;
                // Scans the main inventory in order, and the first stack that matches both the
                // ammo item and its metadata wins.
                for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
                    ItemStack stack = (entity.field_71071_by.field_70462_a.get(i));
                    if ((stack != null) && (stack.func_77973_b() == new ItemStack(ItemPistolbullet.block, 1).func_77973_b())
                            && (stack.func_77960_j() == new ItemStack(ItemPistolbullet.block, 1).func_77960_j())) {
                        slotID = i;
                        break;
                    }
                }
                // Fires if the player has the creative flag, if the gun has enchantment
                // field_185312_x, or if ammo was found. Otherwise nothing is spawned this tick.
                if (((entity.field_71075_bZ.field_75098_d) || (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0)
                        || (slotID != -1))) {
                    // Power also raises the sound pitch. The pitch is 1 / (r * 0.5 + 1) + 10 with
                    // r in [0, 1), so it falls between about 10.67 (r near 1) and 11 (r = 0).
                    float power = 20.0f;
                    EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
                    // Velocity is power * 2 = 40 with zero inaccuracy, so the bullet travels along the
                    // exact look vector.
                    entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
                    // All projectile flags and values are set before spawning, so the first
                    // tracked update already carries them.
                    entityarrow.func_174810_b(true);
                    entityarrow.func_70243_d(false);
                    entityarrow.func_70239_b(0.2);
                    entityarrow.func_70240_a(0);
                    // One point of gun damage per shot.
                    itemstack.func_77972_a(1, entity);
                    // The cast truncates toward zero, so -3.7 becomes -3. The sound and the
                    // procedure get these whole-block coordinates.
                    int x = (int) entity.field_70165_t;
                    int y = (int) entity.field_70163_u;
                    int z = (int) entity.field_70161_v;
                    // A null player means the sound is sent to everyone nearby, including the
                    // shooter.
                    world.func_184148_a((EntityPlayer) null, x, y, z,
                            SoundEvent.field_187505_a.func_82594_a((new ResourceLocation("tskgm:usp_shot"))), SoundCategory.NEUTRAL,
                            1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
                    if ((entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0)) {
                        // Shots that cost no ammo give a projectile that only creative players can
                        // pick up, so free shots cannot be collected as ammunition.
                        entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
                    } else {
                        // Damageable ammo loses durability instead of count. Once func_96631_a
                        // reports the stack has worn out, one item is removed and its damage is
                        // reset to 0.
                        if (new ItemStack(ItemPistolbullet.block, 1).func_77984_f()) {
                            // Only reached outside creative mode and Infinity, so slotID is a found
                            // slot here.
                            ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
                            if (stack.func_96631_a(1, field_77697_d, entity)) {
                                stack.func_190918_g(1);
                                stack.func_77964_b(0);
                            }
                        } else {
                            // Removes at most one matching item, with -1 accepting any metadata.
                            entity.field_71071_by.func_174925_a(new ItemStack(ItemPistolbullet.block, 1).func_77973_b(), -1, 1, null);
                        }
                    }
                    if (!world.field_72995_K) {
                        world.func_72838_d(entityarrow);
                    }
                    // These keys are the inputs the procedure reads from the map.
                    HashMap<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    $_dependencies.put("x", x);
                    $_dependencies.put("y", y);
                    $_dependencies.put("z", z);
                    $_dependencies.put("itemstack", itemstack);
                    $_dependencies.put("world", world);
                    ProcedureUspRangeditemused.executeProcedure($_dependencies);
                }
                // Called on every server tick of use, whether or not a shot was fired.
                entity.func_184597_cx();
            }
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            // Setting the hand active is what makes onUsingTick run on the following ticks.
            entity.func_184598_c(hand);
            return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
        }

        @Override
        public EnumAction func_77661_b(ItemStack itemstack) {
            // Shows the bow-drawing pose while the gun is in use.
            return EnumAction.BOW;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            // Maximum use time of 72000 ticks, one hour at 20 ticks per second, so use never
            // expires on its own.
            return 72000;
        }
    }
}
