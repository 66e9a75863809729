/*
 * A Builder of ComponentProvider10 that declares no members of its own.
 */
package unnamed;

public interface ComponentProviderBuilder extends Builder<ComponentProvider10> {

}
