/*
 * Abstract source type that extends AbstractSource2 and adds no members, so subclasses inherit its
 * behavior unchanged.
 */
package unnamed;

import com.belrorix.camerakit.internal.AbstractSource2;

public abstract class BaseSource extends AbstractSource2 {
}
