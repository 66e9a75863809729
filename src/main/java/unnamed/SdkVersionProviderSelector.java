/*
 * Picks a network status source by platform level and returns its value.
 */
package unnamed;

import android.os.Build;

public final class SdkVersionProviderSelector extends AbstractLambda implements ResultSupplier {
   public final SettingsProvider settings;

   public final Object invoke() {
      int sdk = Build.VERSION.SDK_INT;
      // Level 28 or higher always uses the modern provider, 24 to 27 use it only when the setting
      // is true, and lower levels use the other one; the setting is read only for 24 to 27.
      return (NetworkStatusSource) (sdk >= 24 && (sdk >= 28 || ((Boolean) this.settings.modernProviderEnabled.getValue()).booleanValue()) ? this.settings.modernProvider : SettingsProvider.access$getVersionProvider$p(this.settings)).get();
   }

   public SdkVersionProviderSelector(SettingsProvider settings) {
      super(0);
      this.settings = settings;
   }
}
