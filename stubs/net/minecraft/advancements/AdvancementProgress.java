// Stand-in for the game's class of the same name (stubs/, never packed into the mod).
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** Which criteria of one advancement a player has. */
public class AdvancementProgress {
	private final Set<String> remaining;
	private final Set<String> obtained = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		remaining = new LinkedHashSet<>(advancement.getCriteria());
	}

	/** Done once it has criteria and all are obtained. */
	public boolean func_192105_a() {
		// Needs every criterion, not one per requirement group.
		return remaining.isEmpty() && !obtained.isEmpty();
	}

	public Iterable<String> func_192107_d() {
		return new ArrayList<>(remaining);
	}

	boolean grant(String criterion) {
		if (!remaining.remove(criterion))
			return false;
		obtained.add(criterion);
		return true;
	}
}
