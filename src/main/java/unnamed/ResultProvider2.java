/*
 * Fetches the LensInfo2 list for a LensRequest as a Single2.
 */
package unnamed;

import java.util.List;

public interface ResultProvider2 {
   Single2<List<LensInfo2>> fetch(LensRequest request);
}
