/*
 * Collects the dependencies of a CarouselComponent through chained setters, each returning this,
 * and creates the component in build. Setters reject null by throwing a NullPointerException
 * through throw null. build passes all eight fields through checkBuilderRequirement in a fixed
 * order before calling the constructor. viewGroupProvider and schedulers are public fields set
 * directly rather than through a setter, and build checks them too.
 */
package unnamed;

import android.view.ViewGroup;
import com.belrorix.camerakit.internal.*;

public final class ComponentBuilder14 extends CarouselComponentBuilder {
    public Observable2<ViewGroup> viewGroupProvider;
    public FeatureFlags2 featureFlags;
    public Boolean enabled;
    public Observable2<Boolean> enabledProvider;
    public Observable2<CameraState> schedulerProvider;
    public AnalyticsLogger analyticsLogger;
    public Schedulers2 schedulers;
    public AppComponent2 parentModule;

    @Override
    public final CarouselComponentBuilder setSchedulerProvider(Observable2 observable) {
        if (observable == null)
            throw null;
        schedulerProvider = observable;
        return this;
    }

    @Override
    public final CarouselComponentBuilder setFeatureFlags(FeatureFlags2 flags) {
        if (flags == null)
            throw null;
        featureFlags = flags;
        return this;
    }

    @Override
    public final CarouselComponentBuilder setAnalyticsLogger(AnalyticsLogger logger) {
        if (logger == null)
            throw null;
        analyticsLogger = logger;
        return this;
    }

    @Override
    public final Object setParentModule(Object object) {
        // The cast comes first: a non-AppComponent2 argument fails with ClassCastException, while
        // null passes the cast and then hits the null check.
        AppComponent2 component = (AppComponent2) object;
        if (component == null)
            throw null;
        parentModule = component;
        return this;
    }

    @Override
    public final Object build() {
        Preconditions.checkBuilderRequirement(parentModule, AppComponent2.class);
        Preconditions.checkBuilderRequirement(viewGroupProvider, Observable2.class);
        Preconditions.checkBuilderRequirement(schedulerProvider, Observable2.class);
        Preconditions.checkBuilderRequirement(enabled, Boolean.class);
        Preconditions.checkBuilderRequirement(enabledProvider, Observable2.class);
        Preconditions.checkBuilderRequirement(featureFlags, FeatureFlags2.class);
        Preconditions.checkBuilderRequirement(analyticsLogger, AnalyticsLogger.class);
        Preconditions.checkBuilderRequirement(schedulers, Schedulers2.class);
        return new CarouselComponent(parentModule, viewGroupProvider, schedulerProvider, enabled, enabledProvider, featureFlags, analyticsLogger, schedulers);
    }

    @Override
    public final CarouselComponentBuilder setEnabledProvider(Observable2 observable) {
        if (observable == null)
            throw null;
        enabledProvider = observable;
        return this;
    }

    @Override
    public final CarouselComponentBuilder setEnabled(boolean isEnabled) {
        // Boolean.valueOf never returns null, so this setter, unlike the others, cannot fail on a
        // missing value.
        Boolean value = Boolean.valueOf(isEnabled);
        enabled = Preconditions2.checkNotNull(value);
        return this;
    }


}
