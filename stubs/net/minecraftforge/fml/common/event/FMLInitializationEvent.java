// Stand-in for Forge's class of the same name (stubs/, never packed into the mod).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
