// Stand-in for the game and Forge starting a mod (stubs/, never packed into the mod).
package net.minecraftforge.fml;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Plays the host: finds the @Mod class among the class-path folders, builds it, and takes it
 * through pre-init (with the annotation data found), the registry events, the object holders,
 * the model event and init.
 */
public final class StandInLauncher {
	/** The id of the mod being loaded, for registry names given without one. */
	public static String activeModId = "minecraft";
	private static Object mod;

	public static void main(String[] args) throws Exception {
		Object loaded = load();
		System.out.println("Loaded mod " + activeModId + " (" + loaded.getClass().getName() + ")");
		List<String> items = new ArrayList<>();
		ForgeRegistries.ITEMS.getValuesCollection().forEach(item -> items.add(item.getRegistryName().toString()));
		System.out.println("Items (" + items.size() + "): " + items);
		List<String> entities = new ArrayList<>();
		ForgeRegistries.ENTITIES.getValuesCollection().forEach(entry -> entities.add(entry.getRegistryName().toString()));
		System.out.println("Entities (" + entities.size() + "): " + entities);
		List<String> sounds = new ArrayList<>();
		ForgeRegistries.SOUND_EVENTS.getValuesCollection().forEach(sound -> {
			if (sound.getRegistryName().getNamespace().equals(activeModId))
				sounds.add(sound.getRegistryName().toString());
		});
		System.out.println("Sounds (" + sounds.size() + "): " + sounds);
		List<String> tabs = new ArrayList<>();
		for (CreativeTabs tab : CreativeTabs.TABS)
			tabs.add(tab.getTabLabel() + " [icon " + tab.func_78016_d() + "]");
		System.out.println("Creative tabs (" + tabs.size() + "): " + tabs);
	}

	/** Loads the mod once; later calls return the same instance. */
	public static synchronized Object load() throws Exception {
		if (mod != null)
			return mod;
		ASMDataTable table = scanClassPath();
		Class<?> modClass = null;
		// When several classes carry @Mod, the loop keeps the last one found, and only that class
		// is built and taken through loading; Forge loads every @Mod class it finds.
		for (ASMDataTable.ASMData data : table.getAll(Mod.class.getName()))
			modClass = Class.forName(data.getClassName());
		if (modClass == null)
			throw new IllegalStateException("No @Mod class on the class path");
		activeModId = modClass.getAnnotation(Mod.class).modid();
		mod = modClass.getConstructor().newInstance();
		callEventHandlers(new FMLPreInitializationEvent(table));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(EntityEntry.class, ForgeRegistries.ENTITIES));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
		fillObjectHolders(table);
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		callEventHandlers(new FMLInitializationEvent());
		return mod;
	}

	private static void callEventHandlers(Object event) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				method.invoke(mod, event);
	}

	/** Every class in the class-path folders, outside the host's own packages, with the annotations on it and its fields. */
	private static ASMDataTable scanClassPath() throws Exception {
		ASMDataTable table = new ASMDataTable();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL root : Collections.list(loader.getResources(""))) {
			if (!"file".equals(root.getProtocol()))
				continue;
			File folder = new File(root.toURI());
			List<String> names = new ArrayList<>();
			listClasses(folder, "", names);
			for (String name : names) {
				if (name.startsWith("net.minecraft.") || name.startsWith("net.minecraftforge."))
					continue;
				Class<?> type = Class.forName(name, false, loader);
				List<Annotation> annotations = new ArrayList<>();
				Collections.addAll(annotations, type.getDeclaredAnnotations());
				for (Field field : type.getDeclaredFields())
					Collections.addAll(annotations, field.getDeclaredAnnotations());
				for (Annotation annotation : annotations)
					table.addASMData(annotation.annotationType().getName(), name);
			}
		}
		return table;
	}

	private static void listClasses(File folder, String prefix, List<String> names) {
		File[] files = folder.listFiles();
		if (files == null)
			return;
		for (File file : files) {
			if (file.isDirectory())
				listClasses(file, prefix + file.getName() + ".", names);
			else if (file.getName().endsWith(".class"))
				names.add(prefix + file.getName().substring(0, file.getName().length() - ".class".length()));
		}
	}

	/** Sets each static @ObjectHolder field to the registered object of its name, from the registry of its type. */
	private static void fillObjectHolders(ASMDataTable table) throws Exception {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Method base = unsafeClass.getMethod("staticFieldBase", Field.class);
		Method offset = unsafeClass.getMethod("staticFieldOffset", Field.class);
		Method put = unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
		for (ASMDataTable.ASMData data : table.getAll(GameRegistry.ObjectHolder.class.getName())) {
			Class<?> holder = Class.forName(data.getClassName(), true, StandInLauncher.class.getClassLoader());
			for (Field field : holder.getDeclaredFields()) {
				GameRegistry.ObjectHolder name = field.getAnnotation(GameRegistry.ObjectHolder.class);
				if (name == null || !Modifier.isStatic(field.getModifiers()))
					continue;
				// Fields of any type other than Item or SoundEvent are looked up in the entity
				// registry, while Forge picks the registry that holds the field's type.
				IForgeRegistry<?> registry = field.getType() == Item.class ? ForgeRegistries.ITEMS
						: field.getType() == SoundEvent.class ? ForgeRegistries.SOUND_EVENTS : ForgeRegistries.ENTITIES;
				Object value = registry.getValue(new ResourceLocation(name.value()));
				if (value != null)
					put.invoke(unsafe, base.invoke(unsafe, field), offset.invoke(unsafe, field), value);
			}
		}
	}
}
