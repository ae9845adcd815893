// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
	/** The tasks in the order added, each with its priority. */
	public final List<Object[]> taskEntries = new ArrayList<>();

	public void func_75776_a(int priority, EntityAIBase task) {
		taskEntries.add(new Object[]{priority, task});
	}
}
