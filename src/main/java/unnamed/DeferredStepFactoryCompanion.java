/*
 * Enum whose one constant INSTANCE carries no fields or behaviour.
 */
package unnamed;

public enum DeferredStepFactoryCompanion {
    INSTANCE;
}
