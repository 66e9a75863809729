/*
 * Abstract base whose subclasses supply a SourceValue through getSource.
 */
package unnamed;

public abstract class SourceProvider {
	public abstract SourceValue getSource();
}
