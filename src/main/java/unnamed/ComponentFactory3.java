/*
 * Builds components from a ComponentGraph by looking up the function registered for the requested
 * class and applying it.
 */
package unnamed;

import java.util.Map;

public final class ComponentFactory3 {

    public static final ComponentFactoryDefaults DEFAULT_PROVIDER = new ComponentFactoryDefaults();
    public final Map<Class<?>, ResultFunction<ComponentGraph, ?>> factories;

    public ComponentFactory3(Map<Class<?>, ? extends ResultFunction<? super ComponentGraph, ?>> factories) {
        this.factories = (Map) factories;
    }

    /**
     * Throws IllegalArgumentException both when no function is registered for the class and when
     * the registered function returns null; the result is cast to T unchecked.
     */
    public final <T> T create(Class<T> factory, ComponentGraph input) {
        T output = null;
        ResultFunction derived = (ResultFunction) factories.get(factory);
        if (derived != null) {
            output = (T) derived.apply(input);
        }
        if (output == null) {
            throw new IllegalArgumentException("No factory defined to create component for: ".concat(String.valueOf(factory)));
        } else {
            return output;
        }
    }
}
