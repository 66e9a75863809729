/*
 * Single-constant enum giving one shared, stateless ModuleConfig implementation.
 */
package unnamed;

public enum DefaultModuleConfig implements ModuleConfig {
    INSTANCE;
}
