/*
 * Supplier that asks AudioServices for playback built from the core resource resolver and the
 * component's playback source. The component must also be a LensButtonProvider, or the cast
 * throws.
 */
package unnamed;

import com.dalmenix.sdk.audio.AudioServices;
import com.dalmenix.sdk.io.LensCoreResources;

public final class PlaybackFactory extends AbstractLambda implements ResultSupplier {
   public final MediaComponent component;

   public PlaybackFactory(MediaComponent component) {
      super(0);
      this.component = component;
   }

   @Override
   public final Object invoke() {
      return AudioServices.playback(LensCoreResources.getResolver(), ((LensButtonProvider) this.component).getPlaybackSource());
   }
}
