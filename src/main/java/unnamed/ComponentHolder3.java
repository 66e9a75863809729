/*
 * Holds one component base reference, tagged with a component type parameter.
 */
package unnamed;

public final class ComponentHolder3<T extends ComponentType> {

  public final ComponentBase component;

  public ComponentHolder3(ComponentBase component) {
    this.component = component;
  }
}
