// Stand-in for Forge's class of the same name (stubs/, never packed into the mod).
package net.minecraftforge.fml.common.discovery;

import java.util.LinkedHashSet;
import java.util.Set;

/** Which classes on the class path carry which annotation, as the host found them. */
public class ASMDataTable {
	private final Set<ASMData> data = new LinkedHashSet<>();

	public void addASMData(String annotationName, String className) {
		data.add(new ASMData(annotationName, className));
	}

	public Set<ASMData> getAll(String annotationName) {
		Set<ASMData> found = new LinkedHashSet<>();
		for (ASMData entry : data)
			if (entry.getAnnotationName().equals(annotationName))
				found.add(entry);
		return found;
	}

	/**
	 * Forge's also records the annotated member and its values.
	 */
	public static final class ASMData {
		private final String annotationName;
		private final String className;

		ASMData(String annotationName, String className) {
			this.annotationName = annotationName;
			this.className = className;
		}

		public String getAnnotationName() {
			return annotationName;
		}

		public String getClassName() {
			return className;
		}
	}
}
