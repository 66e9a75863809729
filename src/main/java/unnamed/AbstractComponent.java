/*
 * Empty abstract base implementing TypeAdapterFactory2; subclasses supply all behavior.
 */
package unnamed;

public abstract class AbstractComponent implements TypeAdapterFactory2 {
}
