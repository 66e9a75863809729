/*
 * observe defers to LensesUtils.fromProvider with this binder. subscribe starts two subscriptions:
 * the stream with no handlers, and the API request mapped by ResponseMapper and feeding the parent
 * module's consumer. It returns one CompositeDisposable holding both, so a single dispose stops
 * them together.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SubscriptionBinder implements Component {
   public final ProviderBuilder parent;
   public final Observable2 stream;
   public final ApiClient api;

   public SubscriptionBinder(ProviderBuilder parent, Observable2 stream, ApiClient api) {
      this.parent = parent;
      this.stream = stream;
      this.api = api;
   }

   @Override
   public final Observable2<Object> observe() {
      return LensesUtils.fromProvider(this);
   }

   @Override
   public final Disposable subscribe() {
      CompositeDisposable2 disposable = new CompositeDisposable2();
      disposable.add(this.stream.subscribe());
      disposable.add(this.api.request().transform(ResponseMapper.INSTANCE).subscribe(this.parent.module.consumer()));

      return disposable;
   }
}
