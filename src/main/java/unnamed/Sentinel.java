/*
 * Serializable class with no state, where INSTANCE offers one shared object of it.
 */
package unnamed;

import java.io.Serializable;

public class Sentinel implements Serializable {
   public static final Sentinel INSTANCE = new Sentinel();
}
