/*
 * Action subscriber for popup configurations, with ModuleDefaults.INSTANCE as its default binding.
 */
package unnamed;

public interface ModuleBinding extends ActionSubscriber<PopupConfiguration> {
    ModuleDefaults DEFAULT_BINDING = ModuleDefaults.INSTANCE;
}
