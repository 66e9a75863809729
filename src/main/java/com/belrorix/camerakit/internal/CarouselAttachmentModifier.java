/*
 * Lets callers place a view above the lens carousel and remove it later. Each attach call creates
 * a DisposableReference, adds it to the shared CompositeDisposable and passes it with the consumer
 * to cameraComponentBuilder. close disposes everything added so far, while each returned Closeable
 * disposes only its own reference.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewStub;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.ViewLayoutModifier;

import java.io.Closeable;
import unnamed.*;

public final class CarouselAttachmentModifier implements ViewLayoutModifier {
    private final CameraComponentBuilder cameraComponentBuilder;
    final QualifiedSchedulers qualifiedSchedulers;
    private final CompositeDisposable disposables;

    @Override
    public Closeable attachAboveCarousel(Consumer<ViewStub> onViewStub) {

        final DisposableReference disposable = new DisposableReference();
        this.disposables.a(disposable);
        this.cameraComponentBuilder.apply(new ConsumerBuilder(disposable, this, onViewStub));
        // Disposes only this attachment's reference; closing the modifier covers every attachment
        // at once.
        return () -> {
            DisposableHelper.dispose(disposable.reference);
        };
    }

    @Override
    public void close() {
        this.disposables.d();
    }

    public CarouselAttachmentModifier(CameraComponentBuilder cameraComponentBuilder, QualifiedSchedulers qualifiedSchedulers) {
        this.cameraComponentBuilder = cameraComponentBuilder;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.disposables = new CompositeDisposable();
    }
}
