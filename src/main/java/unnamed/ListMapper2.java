/*
 * Function type mapping a list of LensInfo2 to another such list.
 */
package unnamed;

import java.util.List;

public interface ListMapper2 extends ResultFunction<List<? extends LensInfo2>, List<? extends LensInfo2>> {
}
