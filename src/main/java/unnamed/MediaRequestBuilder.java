/*
 * Abstract fluent builder for a media request, where each with-method takes one setting and
 * returns a MediaRequestBuilder so calls can chain. The public fields keep the enabled flag, the
 * output surface and the supplier that creates the media source.
 */
package unnamed;

import android.view.Surface;
import com.belrorix.camerakit.internal.*;

public abstract class MediaRequestBuilder {
   public boolean isEnabled;
   public Surface surface;
   public ZeroArgFunction<? extends MediaSource> source;

   public abstract MediaRequestBuilder withAudio(AudioConfig value);

   public abstract MediaRequestBuilder withDuration(BridgedObservable<Integer> value);

   public abstract MediaRequestBuilder withEffect(Tracer value);

   public abstract MediaRequestBuilder withEnabled(boolean value);

   public abstract MediaRequestBuilder withFilterSource(EventFilter value);

   public abstract MediaRequestBuilder withOverlay(FeatureState2 value);

   public abstract MediaRequestBuilder withSource(ZeroArgFunction<? extends MediaSource> value);

   public abstract MediaRequestBuilder withTrimRange(ResultCallback2 value);
}
