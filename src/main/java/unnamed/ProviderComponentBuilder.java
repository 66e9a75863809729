/*
 * Builder interface typed to ProviderComponent that declares nothing of its own.
 */
package unnamed;

public interface ProviderComponentBuilder extends Builder<ProviderComponent> {
}
