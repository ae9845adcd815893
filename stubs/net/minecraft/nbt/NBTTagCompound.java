// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.nbt;

/** Only a parameter type here: the stand-in's stacks carry no tags. */
public class NBTTagCompound {
}
