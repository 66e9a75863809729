/*
 * Static holder for a volatile Defaults slot and a factory that wraps the Defaults constructor
 * through LensesUtils.memoize.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

@Deprecated
public abstract class DefaultsHolder {

   public static volatile Defaults instance;

   public static final Factory2<Defaults> LAZY_DEFAULTS = LensesUtils.memoize((Factory2<Defaults>) Defaults::new);

}
