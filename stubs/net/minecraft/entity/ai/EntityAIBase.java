// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.entity.ai;

/** An AI task; the stand-in keeps the tasks in their lists and does not run them. */
public abstract class EntityAIBase {
}
