/*
 * Empty abstract base that lets subclasses be typed as Closeable without adding members.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase implements Closeable {
}
