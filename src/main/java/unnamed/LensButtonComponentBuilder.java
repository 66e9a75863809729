/*
 * Builder for the lens button component, with abstract setters for its enabled state, enabled
 * provider, analytics logger, feature flags and a provider observable. attachToViewStub inflates
 * the lens button composite layout into the given view stubs and stores the resulting observable
 * on the builder as its view group provider.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.lenses.core.camera.R;

public abstract class LensButtonComponentBuilder extends BuilderBase<CarouselComponent, AppComponent2, LensButtonComponentBuilder> {
   public final LensButtonComponentBuilder attachToViewStub(Observable2<ViewStub> viewStubs) {
      MediaComponent component = ((DaggerComponentImpl) this.getParent()).getComponentFactory().create(((DaggerComponentImpl) this.getParent()).getHandler(), "LensButtonComponent.Builder#attachToViewStub");
      int layout = R.layout.lenses_camera_lens_button_composite_view;
      Class viewClass = ViewGroup.class;
      ResultFunction inflaterFactory = ((DaggerComponentImpl) this.getParent()).inflaterFactory;
      // Inflation both subscribes and delivers on the component's handler, and cache lets later
      // subscribers share one inflation instead of each triggering another.
      Observable2 viewGroups = viewStubs.inflate(new ViewParams(layout, viewClass, inflaterFactory, true, true))
         .subscribeOn(component.getHandlerComponent())
         .observeOn(component.getHandlerComponent())
         .cache()
         .build();
      // The stored provider lives on ComponentBuilder14, so the concrete builder must be of that
      // type.
      ComponentBuilder14 builder = (ComponentBuilder14) this;
      if (viewGroups == null) {
         throw null;
      } else {
         builder.viewGroupProvider = viewGroups;
         return this;
      }
   }

   public abstract LensButtonComponentBuilder setEnabled(boolean enabled);

   public abstract LensButtonComponentBuilder setEnabledProvider(Observable2<Boolean> enabledProvider);

   public abstract LensButtonComponentBuilder setAnalyticsLogger(AnalyticsLogger analyticsLogger);

   public abstract LensButtonComponentBuilder setFeatureFlags(FeatureFlags2 featureFlags);

   public abstract LensButtonComponentBuilder setViewGroupProvider(Observable2<Rectangle> insetsProvider);
}
