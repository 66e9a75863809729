/*
 * Abstract session that connects a camera source, a processor built on first use and preview
 * views, while subclasses supply the streams and shared references. start subscribes to preview
 * requests, attaches the configured image source to the processor, connects each emitted view to
 * the processor output and keeps the source stream, adding every handle to one disposable group.
 * close disposes that group and the scheduler disposables, then clears the lenses, adjustments and
 * session references, so start is meant to run before close.
 */
package com.belrorix.camerakit.internal;

import android.view.TextureView;

import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.adjustments.AdjustmentsComponent;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public abstract class CameraSession implements Session, Marker10, SessionCapability, SessionFeature {
    public final CloseDescriptor logger = new CloseDescriptor(Session.class.getSimpleName(), "close", false);
    /**
     * The processor is created on the first getProcessor call, not at construction, so the
     * subclass getters it may use are read only once the object is fully built.
     */
    public final Lazy2 processorLazy =
            Lazies.lazyOf(new SessionFactoryStage(this));

    public abstract Observable2 getPreviewRequests();

    public abstract MetricsSink getLogger();

    public abstract Closeable getSourceStream();

    public abstract AtomicReference getAdjustmentsRef();

    public abstract DisposableGroup getDisposables();

    public abstract AtomicReference getLensesRef();

    public abstract LegalProcessor getLegalProcessor();

    public abstract AtomicReference getSourceRef();

    public abstract Observable2 getViewStream();

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    public final CameraSession start() {
        // The subscription goes into the disposable group so that close stops it along with
        // everything else.
        getDisposables().add(getPreviewRequests().map(Unit2.INSTANCE).subscribe());

        final SessionOptions cameraSource = (SessionOptions) getSourceRef().get();

        // With no options or no image source, nothing is attached to the processor, but views and
        // the source stream are still wired below.
        if (cameraSource != null) {
            final Source capturingSource = cameraSource.imageSource;
            if (capturingSource != null) {
                getDisposables().add(NoOpCloseable.toDisposable(capturingSource.attach(getProcessor())));
            }
        }

        // Each emitted view is mapped through attachView, so every new TextureView gets its own
        // connection to the processor.
        getDisposables().add(getViewStream().flatMap((java.util.function.Function<Object, Object>) view -> attachView(this, (TextureView) view)).subscribe());

        getDisposables().add(NoOpCloseable.toDisposable(getSourceStream()));

        return this;
    }

    @Override
    public final AdjustmentsComponent getAdjustments() {
        // Falls back to the Noop component when nothing is set, including after close clears the
        // reference, so callers never receive null.
        AdjustmentsComponent value = (AdjustmentsComponent) getAdjustmentsRef().get();
        if (value == null) {
            value = AdjustmentsComponent.Noop.INSTANCE;
        }
        return value;
    }

    @Override
    public final LensesComponent getLenses() {
        LensesComponent value = (LensesComponent) getLensesRef().get();
        if (value == null) {
            value = LensesComponent.Noop.INSTANCE;
        }
        return value;
    }

    // Emits the view once the processor output is connected to it; disposing disconnects it
    public static final Observable2 attachView(CameraSession cameraSession, TextureView view) {
        return Observable2.create((AsyncAction<TextureView>) emitter -> bindView(cameraSession, view, emitter));
    }

    public static final void bindView(CameraSession cameraSession, TextureView view, TypedObserver<TextureView> emitter) {
        Disposable disposable = NoOpCloseable.toDisposable(ImageProcessors.connectTextureView(cameraSession.getProcessor(), view, Collections.emptySet()));
        emitter.getClass();

        // The connection's disposable is handed over before the view is emitted, so disposing the
        // subscription disconnects the view from the processor.
        emitter.onSubscribe(disposable);

        emitter.onNext(view);
    }

    @Override
    public final void close() {
        // The cast requires every concrete session to be an AppComponent2; any other subclass
        // fails here with ClassCastException before anything is disposed.
        AppComponent2 appComponent2 = (AppComponent2) this;
        getDisposables().dispose();
        appComponent2.schedulersProvider.get().disposables.dispose();
        getLensesRef().set(null);
        getAdjustmentsRef().set(null);
        appComponent2.sessionReference.set(null);
        this.logger.resource = null;
    }

    @Override
    public final Session.Processor getProcessor() {
        return (Session.Processor) this.processorLazy.getValue();
    }

    @Override
    public void finalize() {
        this.logger.onFinalize();
    }
}
