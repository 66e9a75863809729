/*
 * Abstract background processor over Bindings that adds no members of its own.
 */
package unnamed;

public abstract class ConfigurationHolder extends BackgroundProcessor<Bindings> {
}
