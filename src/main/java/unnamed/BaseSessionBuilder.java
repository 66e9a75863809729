/*
 * Collects session settings through chained setters and then assembles a running camera session in
 * build(). The setters only fill the shared SourceConfig and a few fields; build() fills in
 * missing application info from the manifest, hands the config to a new CameraSessionComponent
 * through an AtomicReference, and wires that component's sources into its executor. The builder
 * must also be an AppConfigHolder at runtime, because build() and setApplicationInfo cast this to
 * that type and read and write its fields. build() ends by reporting how long it took and whether
 * it was the first build in the process.
 */
package unnamed;

import android.content.Context;
import android.view.ViewStub;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseSessionBuilder implements Session.Builder {

    /**
     * Holds every source, sink and view choice made through the setters; build() passes this same
     * object to the component rather than a copy of its values.
     */
    public final SourceConfig sourceConfig = new SourceConfig();

    public String applicationId;

    public Context context;

    public ApplicationInfo2 applicationInfo;

    @Override
    public Session.Builder applicationId(String applicationId) {
        this.applicationId = applicationId;
        return this;
    }

    @Override
    public Session.Builder imageProcessorSource(Source imageProcessorSource) {
        sourceConfig.imageProcessorSource = imageProcessorSource;
        return this;
    }

    @Override
    public Session.Builder audioProcessorSource(Source audioProcessorSource) {
        sourceConfig.audioProcessorSource = audioProcessorSource;
        return this;
    }

    @Override
    public Session.Builder userProcessorSource(Source userProcessorSource) {
        sourceConfig.userProcessorSource = userProcessorSource;
        return this;
    }

    @Override
    public Session.Builder handleErrorsWith(Consumer errorHandler) {
        sourceConfig.errorHandlerSink = errorHandler;
        return this;
    }

    @Override
    public Session.Builder attachTo(ViewStub cameraKitView) {
        sourceConfig.inputViewStub = cameraKitView;
        // With the one-argument form the camera view is attached exactly when a stub was given; a
        // null stub turns attachment off.
        sourceConfig.attachCameraKitView =  cameraKitView != null;
        return this;
    }

    @Override
    public Session.Builder attachTo(ViewStub cameraKitView, boolean uiEnabled) {
        sourceConfig.inputViewStub = cameraKitView;
        // Here the caller's flag is stored as given, even when the stub is null.
        sourceConfig.attachCameraKitView = uiEnabled;
        return this;
    }

    @Override
    public Session.Builder configureLenses(Consumer lensPipelineBuilderSink) {
        sourceConfig.lensPipelineBuilderSink = lensPipelineBuilderSink;
        return this;
    }

    @Override
    public Session build() {
        // Taken before any setup work so that the reported latency covers the whole build.
        final long prebuildInstantMillis = NanoClock.DEFAULT.now(TimeUnit.MILLISECONDS);
        ApplicationInfo2 applicationInfo = this.applicationInfo;
        if (applicationInfo == null) {
            NullSafeEquals.a("applicationInfo");
            throw null;
        }

        ApplicationConfigLoader loader = ApplicationInfo2.FACTORY;
        // When the held info is the loader's default, as judged by NullSafeEquals.a, real info is
        // loaded from the manifest for applicationId; this needs a context, so a missing context
        // ends the build with a NullPointerException.
        if (NullSafeEquals.a(applicationInfo, ApplicationConfigLoader.getDefault())) {
            ApplicationConfigLoader manifestLoader = ApplicationInfo2.FACTORY;
            Context context = this.context;
            if (context == null) {
                NullSafeEquals.a("context");
                throw null;
            }
            setApplicationInfo(ApplicationConfigLoader.fromManifest(context, applicationId));
        }

        AtomicReference<SourceConfig> sessionRef = new AtomicReference<SourceConfig>(sourceConfig);
        // Fails with ClassCastException if the concrete builder is not an AppConfigHolder.
        AppConfigHolder applicationConfig = (AppConfigHolder) this;
        applicationConfig.sessionRef = sessionRef;
        // getAndSet returns the old flag, so the first build in the process sees false and every
        // later one sees true; this choice drives the "cold" or "warm" label below.
        boolean initialised = CameraSessionComponent.initialized.getAndSet(true);
        applicationConfig.initialised = Preconditions2.a(Boolean.valueOf(initialised));
        // Each required dependency is checked against its expected type before the component is
        // built; the network client, scheduler, event bus, token provider and device id provider
        // are not checked.
        Preconditions2.a(applicationConfig.context, Context.class);
        Preconditions2.a(applicationConfig.accountStore, AccountStore.class);
        Preconditions2.a(applicationConfig.settings, ApplicationInfo2.class);
        Preconditions2.a(applicationConfig.analytics, Analytics.class);
        Preconditions2.a(applicationConfig.preferences, PlatformIdentity.class);
        Preconditions2.a(applicationConfig.sessionRef, AtomicReference.class);
        Preconditions2.a(applicationConfig.initialised, Boolean.class);
        CameraSessionComponent sessionComponent = new CameraSessionComponent(applicationConfig.context,
                applicationConfig.accountStore, applicationConfig.settings, applicationConfig.analytics,
                applicationConfig.networkClient, applicationConfig.scheduler, applicationConfig.eventBus,
                applicationConfig.tokenProvider, applicationConfig.deviceIdProvider,
                applicationConfig.preferences, applicationConfig.sessionRef, applicationConfig.initialised);

        // Reads the config back from the component, so a config replaced inside the component is
        // used here instead of the builder's own.
        SourceConfig sourceConfig = sessionComponent.lensesComponentRef.get();

        if (sourceConfig != null) {
            Source<ImageProcessor> imageProcessorSource = sourceConfig.imageProcessorSource;
            if (imageProcessorSource != null) {
                // The image processor source is attached only when both the config and that source
                // are present; the returned handle goes to the executor.
                sessionComponent.getExecutor().c(LensesUtils.asDisposable(
                        imageProcessorSource.attach((Session.Processor) sessionComponent.processorHolder.getValue())
                ));
            }
        }

        // The texture view source is mapped through a TextureViewMapper and its result registered
        // with the executor, as is the session resource on the next line.
        sessionComponent.getExecutor().c(
                sessionComponent.getTextureViewSource().
                        a(new TextureViewMapper(sessionComponent), Integer.MAX_VALUE).
                        n()
        );
        sessionComponent.getExecutor().c(LensesUtils.asDisposable(sessionComponent.getSessionResource()));
        long postbuildInstantMillis = NanoClock.DEFAULT.now(TimeUnit.MILLISECONDS);

        // The timer carries the end time and the difference, e.g. start 1000 and end 1250 report
        // 250 with timestamp 1250.
        sessionComponent.getMetricsReporter().report(
                new Timer2("session_build_latency", postbuildInstantMillis, postbuildInstantMillis - prebuildInstantMillis)
                        .withAttribute("start_type", initialised ? "warm" : "cold")
        );
        return sessionComponent;
    }

    /**
     * Sets the info on the builder and also copies it into the holder's settings and preferences
     * fields, which build() checks before creating the component.
     */
    public final BaseSessionBuilder setApplicationInfo(ApplicationInfo2 applicationInfo) {
        this.applicationInfo = applicationInfo;
        AppConfigHolder applicationConfig = (AppConfigHolder) this;
        // A null argument throws NullPointerException only after the field above has already been
        // set to null.
        if (applicationInfo == null) {
            throw null;
        }
        applicationConfig.settings = applicationInfo;
        String packageName = applicationInfo.packageName;
        PlatformIdentity preferences;
        // A null package name, or one that StringHelpers.a accepts, yields the anonymous platform instead of
        // a named one.
        if (packageName == null || StringHelpers.a((CharSequence) packageName)) {
            preferences = AnonymousPlatform.INSTANCE;
        } else {
            preferences = new NamedTask(applicationInfo.packageName, PlatformType.CAMERA_PLATFORM);
        }
        // Neither branch can yield null, so this check never throws.
        if (preferences == null) {
            throw null;
        }
        applicationConfig.preferences = preferences;
        return this;
    }

}
