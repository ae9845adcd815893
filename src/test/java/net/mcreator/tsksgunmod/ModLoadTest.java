/*
 * Checks what loading the mod registers: items with their inventory models, the FAMAS bullet
 * entity, all sounds, seven creative tabs, and the bulletproof vest with its cached armour model.
 * Nothing here fires or ticks; the static block only makes sure the mod is loaded before any
 * registry is read.
 */
package net.mcreator.tsksgunmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.tsksgunmod.creativetab.TabMisc;
import net.mcreator.tsksgunmod.item.ItemBulletproof;
import net.mcreator.tsksgunmod.item.ItemFamas;
import net.mcreator.tsksgunmod.item.ItemRiflebullet;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

class ModLoadTest {
	static {
		// Building a world triggers Host's static initializer, which loads the mod once for the
		// whole test class.
		Host.world();
	}

	@Test
	void startRegistersTheItemsEntitiesSoundsAndModels() {
		for (String name : new String[]{"famas", "bulletproofbody", "riflebullet", "sniperbullet", "smgbullet", "pistolbullet", "revolverbullet",
				"shotgunshell", "crossbow_bolt", "bazooka_rocket"}) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("tskgm", name));
			assertNotNull(item, name);
			// Each item's model location is its registry name plus "#inventory".
			assertEquals("tskgm:" + name + "#inventory", ModelLoader.ITEM_MODELS.get(item).toString());
		}
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("tskgm:riflebullet")), ItemRiflebullet.block);
		assertSame(TabMisc.tab, ItemRiflebullet.block.getCreativeTab());
		// The name "entitybulletfamas" must resolve to the FAMAS bullet class.
		assertEquals(ItemFamas.EntityArrowCustom.class,
				ForgeRegistries.ENTITIES.getValue(new ResourceLocation("tskgm:entitybulletfamas")).getEntityClass());
		// Every sound the mod lists must be present in the sound registry.
		for (ResourceLocation sound : ElementsTSKsGunMod.sounds.keySet())
			assertNotNull(SoundEvent.field_187505_a.func_82594_a(sound), sound.toString());
		assertTrue(ElementsTSKsGunMod.sounds.containsKey(new ResourceLocation("tskgm:m4_reload")));
	}

	@Test
	void theSevenTabsAreBuiltEachWithAnIconOfItsOwn() {
		Set<String> labels = new HashSet<>();
		for (CreativeTabs tab : CreativeTabs.TABS) {
			labels.add(tab.getTabLabel());
			assertTrue(tab.hasSearchBar());
			assertEquals("item_search.png", tab.getBackgroundImageName());
			// A tab's icon item must itself belong to that tab, so no tab borrows another's item
			// for its icon.
			assertSame(tab, tab.func_78016_d().func_77973_b().getCreativeTab(), tab.getTabLabel());
		}
		// Exactly these seven labels; a missing or extra tab fails the set comparison.
		assertEquals(new HashSet<>(java.util.Arrays.asList("tabrifles", "tabsnipers", "tabsmgs", "tablmgs", "tabpistols", "tabspecial", "tabmisc")),
				labels);
	}

	@Test
	void theVestIsChestArmourOfTwentyPoints() {
		// The cast fails straight away if the vest is not an ItemArmor.
		ItemArmor vest = (ItemArmor) ItemBulletproof.body;
		assertEquals(EntityEquipmentSlot.CHEST, vest.armorType);
		assertEquals(20, vest.damageReduceAmount);
		assertSame(TabMisc.tab, vest.getCreativeTab());
	}

	@Test
	void theVestModelIsBuiltOnceWithoutTheDefaultArms() {
		EntityPlayerMP wearer = Host.playerHolding(Host.world(), null);
		ItemStack vest = new ItemStack(ItemBulletproof.body, 1);
		wearer.setSneaking(true);
		// Built while sneaking; the second call while standing returns the same model and updates
		// its flag in place.
		ModelBiped model = ItemBulletproof.body.getArmorModel(wearer, vest, EntityEquipmentSlot.CHEST, null);
		assertTrue(model.field_78117_n);
		wearer.setSneaking(false);
		assertSame(model, ItemBulletproof.body.getArmorModel(wearer, vest, EntityEquipmentSlot.CHEST, null));
		assertFalse(model.field_78117_n);
		// The body part has children of its own, and the two arm parts have no cubes of their own.
		assertFalse(model.field_78115_e.children.isEmpty());
		assertTrue(model.field_178723_h.field_78804_l.isEmpty());
		assertTrue(model.field_178724_i.field_78804_l.isEmpty());
	}
}
