/*
 * Shared singleton subclass of BaseSettings that declares no members of its own.
 */
package unnamed;

public final class NoOpSettings extends BaseSettings {

    public static final NoOpSettings INSTANCE = new NoOpSettings();
}
