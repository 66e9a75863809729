/*
 * Builder whose build returns the Component given to the constructor, so every call yields that
 * same instance.
 */
package unnamed;

public final class ComponentBuilder16 implements Builder {
    public final Component component;

    @Override
    public final Component build() {
        return this.component;
    }

    public ComponentBuilder16(Component component) {
        this.component = component;
    }
}
