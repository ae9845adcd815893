// Stand-in for Forge's class of the same name (stubs/, never packed into the mod).
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
