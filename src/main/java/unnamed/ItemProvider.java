/*
 * Base for providers that build a list of LensInfo2 sections; simpleName holds the runtime
 * subclass's simple name.
 */
package unnamed;

import java.util.List;

public abstract class ItemProvider {
	public final String simpleName = this.getClass().getSimpleName();

   public abstract List<LensInfo2> createSections();
}
