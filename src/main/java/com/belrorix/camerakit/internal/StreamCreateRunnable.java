/*
 * Runs the LensViewFactory under the subscription remover's context to build a LensView from the
 * stored request's method, headers and call options, then installs that view as the remover's
 * realStream. The thread-local context is switched to the remover's context during creation and
 * the previous one is handed back afterwards. Installation happens under the remover's lock, and
 * onRealStreamSet is called only when this run installed the stream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StreamCreateRunnable implements Runnable {
    public final SubscriptionRemover subscriptionRemover;
    public final LensViewFactory lensViewFactory;

    public StreamCreateRunnable(SubscriptionRemover subscriptionRemover, LensViewFactory lensViewFactory) {
        this.subscriptionRemover = subscriptionRemover;
        this.lensViewFactory = lensViewFactory;
    }

    @Override
    public final void run() {
        LensView lensView;
        SubscriptionRemover subscriptionRemover = this.subscriptionRemover;
        LensViewFactory lensViewFactory = this.lensViewFactory;
        AttachableContext attachableContext = subscriptionRemover.context;
        // Make this context current, remembering the previous one to restore afterwards.
        ThreadLocal localContext = ThreadLocalContextStorage.LOCAL_CONTEXT;
        // An empty thread-local slot counts as ROOT, so there is always a context to hand back.
        AttachableContext previousContext = (AttachableContext) localContext.get();
        if (previousContext == null) {
            previousContext = AttachableContext.ROOT;
        }
        localContext.set(attachableContext);
        if (previousContext == null) {
            previousContext = AttachableContext.ROOT;
        }
        try {
            StreamRequest request = subscriptionRemover.request;
            lensView = lensViewFactory.createView(((StreamRequestImpl) request).method,
                    ((StreamRequestImpl) request).headers, ((StreamRequestImpl) request).callOptions);
        } finally {
            // Sits in finally so the previous context is passed back even if createView throws;
            // that exception then propagates and nothing is installed.
            subscriptionRemover.context.detach(previousContext);
        }
        synchronized (subscriptionRemover) {
            // If realStream is already set, the new view is dropped and onRealStreamSet is
            // skipped.
            if (subscriptionRemover.realStream == null) {
                LensView stream = (LensView) Preconditions2.checkNotNull(lensView, "stream");
                LensView currentStream = subscriptionRemover.realStream;
                Preconditions2.checkState(currentStream, "realStream already set to %s", currentStream == null);
                subscriptionRemover.realStream = stream;
                // Records the install time on the monotonic nanoTime clock.
                subscriptionRemover.streamSetNanos = System.nanoTime();
            } else {
                return;
            }
        }
        // Runs after the lock is released.
        subscriptionRemover.onRealStreamSet();
    }
}
