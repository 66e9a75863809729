/*
 * Collects session settings through chained setters and turns them into a camera session.
 * setContext and createSession cast this builder to AppComponentBuilder and fill its fields. build
 * calls createSession, which fills application info when it is EMPTY, installs a global error hook
 * only on the first session, checks the required builder fields, creates the session, reports
 * build latency, and lets a registered extension replace the result. If session creation fails,
 * the error goes to the user's error handler when one is set; otherwise it propagates.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.ViewStub;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public abstract class SessionBuilderBase implements Session.Builder {
    public ApplicationInfo2 applicationInfo;
    public String apiToken;
    public String applicationId;
    /**
     * Holds the pairs from configureWith in insertion order; a repeated key keeps its first
     * position but takes the latest value.
     */
    public final LinkedHashMap configValues = new LinkedHashMap();
    public Context context;
    /**
     * One options object shared by every source setter; createSession wraps it in an
     * AtomicReference for the component.
     */
    public final SessionOptions sourceOptions = new SessionOptions();

    public final SessionBuilderBase setContext(Context context2) {
        this.context = context2;
        AppComponentBuilder builder = (AppComponentBuilder) this;
        builder.appContext = context2;
        // The build type comes from the app's version name, and one flags object is both stored on
        // the builder and returned by the static lazy value.
        RecordingModeFlags flags = new RecordingModeFlags(BuildTypes.getBuildType(BuildTypes.getVersionName(context2)));
        // This replaces a static lazy value, so each later setContext call overwrites it.
        RecordingModeFlags.sLazyInstance = new LazyValue<>(() -> supplyFlags(flags));
        builder.recordingFlags = flags;
        return this;
    }

    public static final RecordingModeFlags supplyFlags(RecordingModeFlags flags) {
        return flags;
    }

    /**
     * IgnorableException is dropped. Any other error goes to the previous handler, or is rethrown
     * unchecked when there is none, and anything accept throws is rethrown as well.
     */
    public static final void dispatchError(ValueConsumer3 consumer, Throwable th) {
        try {
            if (!(th instanceof IgnorableException)) {
                if (consumer != null) {
                    consumer.accept(th);
                } else {
                    throw th;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final Session createSession() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Start time for the latency metric, read in milliseconds.
        long open = NanoClock.INSTANCE.now(unit);
        // applicationInfo must be assigned before build; if it is null, creation ends here with an
        // exception.
        if (this.applicationInfo == null) {
            Preconditions3.throwUninitialized("applicationInfo");
            throw null;
        }
        // EMPTY causes the info to be built by ManifestConfigReader from the context,
        // applicationId, apiToken and configValues, so context is required on this path.
        if (this.applicationInfo.equals(ApplicationInfo2.EMPTY)) {
            if (this.context != null) {
                ApplicationInfo2 createSessionConfig = ManifestConfigReader.INSTANCE.createSessionConfig(this.context, this.applicationId, this.apiToken, this.configValues);
                this.applicationInfo = createSessionConfig;
                AppComponentBuilder appBuilder = (AppComponentBuilder) this;
                appBuilder.appInfo = createSessionConfig;
                String str = createSessionConfig.packageName;
                // A null or blank package name, for example "  ", gives the anonymous project;
                // otherwise the project is named by the package on the camera platform.
                if (str == null || StringUtils2.isBlank((CharSequence) str)) {
                    appBuilder.project = AnonymousPlatform.INSTANCE;
                } else {
                    appBuilder.project = new NamedProjectEntity(createSessionConfig.packageName, PlatformType.CAMERA_PLATFORM);
                }
            } else {
                Preconditions3.throwUninitialized("context");
                throw null;
            }
        }
        AppComponentBuilder builder = (AppComponentBuilder) this;
        builder.optionsReference = new AtomicReference<>(this.sourceOptions);
        // getAndSet lets only the first build see false, a cold start, and only that build wraps
        // the global error handler; later builds are tagged warm.
        boolean andSet = CameraSession.initialized.getAndSet(true);
        if (!andSet) {
            // The previous handler is captured so the new hook forwards to it instead of
            // discarding it.
            final ValueConsumer3 valueConsumer3 = ErrorHooks.errorHandler;
            ErrorHooks.errorHandler = new ValueConsumer3() {
                @Override
                public final void accept(Object obj) {
                    SessionBuilderBase.dispatchError(valueConsumer3, (Throwable) obj);
                }
            };
        }
        // Each required component input is checked before the component is built.
        Preconditions2.checkNotNull(builder.appContext, Context.class);
        Preconditions2.checkNotNull(builder.recordingFlags, RecordingModeFlags.class);
        Preconditions2.checkNotNull(builder.appInfo, ApplicationInfo2.class);
        Preconditions2.checkNotNull(builder.sdkInfo, LibraryInfo.class);
        Preconditions2.checkNotNull(builder.project, ProjectEntity.class);
        Preconditions2.checkNotNull(builder.optionsReference, AtomicReference.class);
        Preconditions2.checkNotNull(builder.extensions, Set.class);
        CameraSession cameraSession = new AppComponent2(builder.appContext, builder.parent, builder.recordingFlags, builder.appInfo, builder.sdkInfo, builder.project, builder.optionsReference, builder.extensions).session();
        Session createSession = cameraSession;
        // The metric carries the end time and end minus open; for example, 1250 and 1000 give 250.
        long convert = unit.convert(System.currentTimeMillis(), unit);
        cameraSession.getLogger().report(new TimerMetric("session_build_latency", convert, convert - open).withDimension("start_type", andSet ? "warm" : "cold"));
        Extension.Registry registry = ((AppComponent2) createSession).getExtensionRegistry();
        if (registry != null) {
            // The extension key is Session's Kotlin class name with the reflection-unavailable
            // suffix removed and $ turned into dots.
            Extension.Point point = registry.extend(createSession, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Session.class).toString().replace(" (Kotlin reflection is not available)", "").replace("$", "."), null);
            if (point != null) {
                // The extension point is disposed together with the session, and a non-null value
                // it supplies is returned in place of the session.
                cameraSession.getDisposables().add(NoOpCloseable.toDisposable(point));
                Session value = (Session) point.getValue();
                if (value != null) {
                    createSession = value;
                }
            }
        }
        return createSession;
    }

    @Override
    public final Session.Builder apiToken(String str) {
        this.apiToken = str;
        return this;
    }

    @Override
    public final Session.Builder applicationId(String str) {
        this.applicationId = str;
        return this;
    }

    @Override
    public final Session.Builder attachTo(ViewStub viewStub) {
        SessionOptions options = this.sourceOptions;
        options.viewStub = viewStub;
        // This form marks the session attached whenever a stub is given; the two-argument form
        // sets the flag explicitly.
        options.attached = viewStub != null;
        return this;
    }

    @Override
    public final Session.Builder audioProcessorSource(Source source) {
        this.sourceOptions.audioSource = source;
        return this;
    }

    @Override
    public final Session.Builder configureLenses(Consumer consumer) {
        this.sourceOptions.lensesConfigurator = consumer;
        return this;
    }

    @Override
    public final Session.Builder configureWith(String str, String str2) {
        this.configValues.put(str, str2);
        return this;
    }

    @Override
    public final Session.Builder handleErrorsWith(Consumer consumer) {
        this.sourceOptions.errorHandler = consumer;
        return this;
    }

    @Override
    public final Session.Builder imageProcessorSource(Source source) {
        this.sourceOptions.imageSource = source;
        return this;
    }

    @Override
    public final Session.Builder legalProcessorSource(Source source) {
        this.sourceOptions.legalSource = source;
        return this;
    }

    @Override
    public final Session.Builder locationProcessorSource(Source source) {
        this.sourceOptions.locationSource = source;
        return this;
    }

    @Override
    public final Session.Builder mediaProcessorSource(Source source) {
        this.sourceOptions.mediaSource = source;
        return this;
    }

    @Override
    public final Session.Builder safeRenderAreaProcessorSource(Source source) {
        this.sourceOptions.safeRenderAreaSource = source;
        return this;
    }

    @Override
    public final Session.Builder userProcessorSource(Source source) {
        this.sourceOptions.userSource = source;
        return this;
    }

    @Override
    public final Session.Builder attachTo(ViewStub viewStub, boolean z) {
        SessionOptions options = this.sourceOptions;
        options.viewStub = viewStub;
        options.attached = z;
        return this;
    }

    @Override
    public final Session build() {
        try {
            return createSession();
        } catch (Exception e) {
            new Logging("DefaultSession");
            Consumer handler = this.sourceOptions.getErrorHandler();
            // A MainThreadErrorConsumer is treated as no handler, so the exception is rethrown to
            // the caller.
            if (handler instanceof MainThreadErrorConsumer) {
                handler = null;
            }
            if (handler != null) {
                handler.accept(e);
            } else {
                throw e;
            }
        }
        // Reached only after the handler has accepted the error.
        return DisabledSession.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets checked
        // throwables escape, and the return type lets callers write throw.
        throw (T) thrown;
    }
}
