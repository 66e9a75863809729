package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.extension.Extension;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import unnamed.LibraryInfo;
import unnamed.NoOpCloseable;
import unnamed.Observable2;
import unnamed.SdkInfoProvider;

/**
 * The session component: the session itself, built from what the session builder collected.
 *
 * Plain parts (see README): the lens renderer's native core is not part of this program, so the
 * session holds no lenses or adjustments component (getLenses() and getAdjustments() fall back to
 * their Noop, and the processor, which hands every connection to the lenses processor, connects to
 * nothing); its legal processor is NoOpSessionProcessor; its metrics are not sent anywhere; and
 * it inflates no camera view into an attached ViewStub, so no preview view is connected.
 */
public final class AppComponent2 extends CameraSession {
    /** The SDK's version name. */
    public static final String version = SdkInfoProvider.createInfo().versionName;

    public final Context appContext;
    public final DaggerSessionBuilderImpl parent;
    public final RecordingModeFlags recordingFlags;
    public final ApplicationInfo2 appInfo;
    public final LibraryInfo sdkInfo;
    public final ProjectEntity project;
    public final AtomicReference<SessionOptions> optionsReference;
    public final Set extensions;

    public final Schedulers3 schedulers = new Schedulers3();
    public final Supplier<Schedulers3> schedulersProvider = () -> schedulers;
    public final AtomicReference<Session> sessionReference = new AtomicReference<>();
    public final DisposableGroup disposables = new DisposableGroup();
    public final AtomicReference lensesRef = new AtomicReference();
    public final AtomicReference adjustmentsRef = new AtomicReference();
    public final MetricsSink metricsSink = metric -> { };

    public AppComponent2(Context appContext, DaggerSessionBuilderImpl parent, RecordingModeFlags recordingFlags, ApplicationInfo2 appInfo, LibraryInfo sdkInfo, ProjectEntity project, AtomicReference<SessionOptions> optionsReference, Set extensions) {
        this.appContext = appContext;
        this.parent = parent;
        this.recordingFlags = recordingFlags;
        this.appInfo = appInfo;
        this.sdkInfo = sdkInfo;
        this.project = project;
        this.optionsReference = optionsReference;
        this.extensions = extensions;
    }

    /** The started session of this component. */
    public final CameraSession session() {
        sessionReference.set(this);
        return start();
    }

    public final Extension.Registry getExtensionRegistry() {
        return parent != null ? parent.extensionRegistry : null;
    }

    @Override
    public final Observable2 getPreviewRequests() {
        return Observable2.empty();
    }

    @Override
    public final MetricsSink getLogger() {
        return metricsSink;
    }

    /**
     * Attaches the sources given to the builder (all but the image source, which start() attaches)
     * to the session's processor; closing the result detaches them.
     */
    @Override
    public final Closeable getSourceStream() {
        SessionOptions options = optionsReference.get();
        if (options == null) {
            return NoOpCloseable.INSTANCE;
        }
        Session.Processor processor = getProcessor();
        List<Closeable> attached = new ArrayList<>();
        Source[] sources = {options.audioSource, options.userSource, options.locationSource,
                options.safeRenderAreaSource, options.mediaSource, options.legalSource};
        for (Source source : sources) {
            if (source != null) {
                attached.add(source.attach(processor));
            }
        }
        return () -> {
            for (Closeable closeable : attached) {
                closeable.close();
            }
        };
    }

    @Override
    public final AtomicReference getAdjustmentsRef() {
        return adjustmentsRef;
    }

    @Override
    public final DisposableGroup getDisposables() {
        return disposables;
    }

    @Override
    public final AtomicReference getLensesRef() {
        return lensesRef;
    }

    @Override
    public final LegalProcessor getLegalProcessor() {
        return NoOpSessionProcessor.INSTANCE;
    }

    @Override
    public final AtomicReference getSourceRef() {
        return optionsReference;
    }

    @Override
    public final Observable2 getViewStream() {
        return Observable2.empty();
    }
}
