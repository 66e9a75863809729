/*
 * Subclasses implement the fluent setters for the enabled and bounds streams; owner is a public
 * field set directly.
 */
package unnamed;

/**
 * Builder for {@link ExplorerComponent3}.
 */
public abstract class ConfigBuilder4 implements Builder<ExplorerComponent3> {
  public ConfigOwner owner;

  public abstract ConfigBuilder4 setEnabled(final Observable2<Boolean> enabled);

  public abstract ConfigBuilder4 setBounds(final Observable2<Rectangle> bounds);
}
