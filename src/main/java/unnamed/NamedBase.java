/*
 * Abstract BaseEntity subtype adding a mutable name field for subclasses.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class NamedBase extends BaseEntity {

    public String name;

}
