/*
 * Builds a settings builder from AppComponent.create and stores the given config on it. A null
 * config throws NullPointerException.
 */
package unnamed;

public final class SettingsFactory {
   public static SettingsBuilder create(SettingsConfig config) {
      // The cast and create call run before the null check, so they happen even for a null config.
      SettingsBuilderImpl builder = (SettingsBuilderImpl)AppComponent.create();
      if(config == null) {
         throw null;
      }
      builder.config = config;
      return builder;
   }

}
