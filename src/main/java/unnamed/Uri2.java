/*
 * An empty abstract layer between ImageUri and its subclass Uri.
 */
package unnamed;

public abstract class Uri2 extends ImageUri {
}
