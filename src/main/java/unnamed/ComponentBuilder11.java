/*
 * Builds a ComponentProvider10 from the assigned component, after checking that component against
 * ComponentDependencies.class.
 */
package unnamed;

public final class ComponentBuilder11 implements ProviderListener {
    public ComponentDependencies component;

    @Override
    public final Object build() {
        Preconditions2.checkBuilderRequirement(component, ComponentDependencies.class);
        return new ComponentProvider10(component);
    }
}
