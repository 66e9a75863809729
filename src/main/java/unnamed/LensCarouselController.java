/*
 * Component whose subscribe method wires two pipelines and returns them in one composite. The
 * first filters the state stream, maps each provider and feeds the owner's state consumer. The
 * second maps the owner's status updates to their remote asset status, keeps only those that
 * StatusRefresher accepts and passes them to ResultHandler.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensCarouselController implements Component {
   public final Observable2<ComponentProvider> stateStream;
   public final StreamSource owner;

   @Override
   public final Disposable subscribe() {
      // Each call builds fresh subscriptions, so calling it twice subscribes twice.
      return this.buildSubscriptions();
   }

   public final CompositeDisposable2 buildSubscriptions() {
      CompositeDisposable2 subscriptions = new CompositeDisposable2();
      Observable2 filtered = this.stateStream.filter(ValueExtractor10.INSTANCE);
      ProviderMapper providerMapper = ProviderMapper.INSTANCE;
      Observable2 mapped = filtered.map(new FunctionAdapter4(providerMapper));
      subscriptions.add(mapped.forEach(this.owner.stateConsumer()));
      Observable2 statuses = this.owner.statusUpdates();
      PropertyReference1 assetStatus = RemoteAssetStatus.INSTANCE;
      FunctionAdapter4 statusMapper = new FunctionAdapter4(assetStatus);
      statuses = statuses.map(statusMapper);
      StatusRefresher refresher = new StatusRefresher(this);
      Observable2 refreshed = statuses.filter(refresher);
      ResultHandler handler = ResultHandler.INSTANCE;
      // Both subscriptions go into the same composite, so the caller holds them together through
      // the returned value.
      subscriptions.add(refreshed.forEach(handler));
      return subscriptions;
   }

   public LensCarouselController(Observable2<ComponentProvider> stateStream, StreamSource owner) {
      this.stateStream = stateStream;
      this.owner = owner;
   }

   @Override
   public final Observable2<Object> observe() {
      // Exposes the component as a stream through LensesUtils.asObservable.
      return LensesUtils.asObservable(this);
   }
}
