/*
 * Emission source that, for each emitter, submits a PostIfNotDisposed task carrying the handler
 * and key to the stream. It then passes the result of that submission to Disposables2.replace
 * together with the emitter.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StreamSubscriber implements Consumer2 {

    public final LensCore2 stream;

    public final EstimatedMemoryOperation handler;

    public final Object key;

    public StreamSubscriber(final LensCore2 stream, final EstimatedMemoryOperation handler, final Object key) {
        this.stream = stream;
        this.key = key;
        this.handler = handler;
    }

    @Override
    public final void accept(final Emitter2 emitter) {
        final DisposableEmitter disposableEmitter = (DisposableEmitter) emitter;
        // An emitter that is already disposed gets no submission.
        if (disposableEmitter.isDisposed()) return;

        Disposables2.replace(disposableEmitter,
                LensCore2.submit(this.stream, new PostIfNotDisposed(disposableEmitter, handler, key)));
    }

}
