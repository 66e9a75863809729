/*
 * Provides DefaultModuleConfig.INSTANCE wrapped in a Single2 by way of Single2.ofValue.
 */
package unnamed;

public final class ModuleProvider implements ModuleConfigProvider {
  public static final ModuleProvider INSTANCE = new ModuleProvider();

  public static Single2<ModuleConfig> provide() {
    return Single2.ofValue(DefaultModuleConfig.INSTANCE);
  }
}
