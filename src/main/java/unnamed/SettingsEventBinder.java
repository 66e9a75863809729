/*
 * On subscribe, builds one stream from two inputs: unwrapped events mapped through
 * AttachAppearanceMapper, and settings changes mapped through SettingsChangeMapper. The stream
 * goes through SettingsEventHandler and the scheduler's handler component and is delivered to the
 * sink. Disposing the returned handle ends it.
 */
package unnamed;

public final class SettingsEventBinder implements Component {
   public final SettingsEventSources dependencies;

   public SettingsEventBinder(SettingsEventSources dependencies) {
      this.dependencies = dependencies;
   }

   @Override
   public Observable2<Object> observe() {
      return LensesUtils.fromProvider(this);
   }

   @Override
   public Disposable subscribe() {
      Observable updates = this.dependencies.events.h(UnwrapMapper.INSTANCE).h(new AttachAppearanceMapper(this)).f(this.dependencies.settings.getObservable().h(new SettingsChangeMapper(this)));
      CacheLogEvent logEvent = CacheLogEvent.DALMENIX;
      return updates.a(new SettingsEventHandler(this)).a(this.dependencies.scheduler.getHandlerComponent()).c(this.dependencies.scheduler.getHandlerComponent()).e(this.dependencies.sink);
   }
}
