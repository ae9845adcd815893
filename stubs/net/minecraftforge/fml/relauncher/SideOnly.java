// Stand-in for Forge's class of the same name (stubs/, never packed into the mod).
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The stand-in host plays client and server at once, so it keeps every member tagged with this. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
	Side value();
}
