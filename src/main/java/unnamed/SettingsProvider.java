/*
 * Component whose subscribe starts two subscriptions and holds them in one composite. The first is
 * on the config's observe stream. The second filters session updates with IsCarSelectedPredicate,
 * maps them with StatusMapper and sends the results to the config's settings sink.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SettingsProvider implements Component {
   public final SessionBuilder repository;
   public final ProviderComponent config;

   @Override
   public final Disposable subscribe() {
      CompositeDisposable2 disposables = new CompositeDisposable2();
      disposables.add(this.config.observe().n());
      disposables.add(this.repository.sessionFactory.updates().b(IsCarSelectedPredicate.INSTANCE).e(StatusMapper.INSTANCE).f().e(this.config.settingsSink().consumer()));
      return disposables;
   }

   public SettingsProvider(SessionBuilder repository, ProviderComponent config) {
      this.repository = repository;
      this.config = config;
   }

   @Override
   public final Observable2<Object> observe() {
      return LensesUtils.fromProvider(this);
   }
}
