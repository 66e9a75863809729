/*
 * Runs as a task on an executor built from the request's config. It takes input streams one at a
 * time from a supplier, parses each with the config's parser, passes the result to the request's
 * observer and then closes the stream. If the request has already failed, the remaining streams
 * are only drained and closed. If parsing or delivery throws, the remaining streams are closed,
 * the request is marked with a cancelled status that carries the cause, and that status goes to
 * the dispatcher.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;
import unnamed.*;

public final class MessageStreamReader extends Task2 {
    public final ReadyRequest holder;
    public final InputStreamSupplier streams;

    public MessageStreamReader(ReadyRequest readyRequest, InputStreamSupplier inputStreamSupplier) {
        super(ExecutorFactory.create(readyRequest.config));
        this.holder = readyRequest;
        this.streams = inputStreamSupplier;
    }

    @Override
    public final void runInContext() {
        TraceSpan traceSpan = this.holder.config.span;
        TraceBus.INSTANCE.getClass();
        try {
            readMessages();
        } catch (Throwable th) {
            TraceSpan traceSpan2 = this.holder.config.span;
            TraceBus.INSTANCE.getClass();
            throw th;
        }
        TraceSpan traceSpan2 = this.holder.config.span;
    }

    public final void readMessages() {
        // Once a failure is recorded no more messages are delivered, but each stream still has to
        // be closed to release it.
        if (this.holder.failure != null) {
            // Already failed: drain and close the remaining streams.
            InputStreamSupplier streams = this.streams;
            Logger logger = ThreadUtils.logger;
            while (true) {
                // A null from next marks the end of the supply.
                Closeable closeable = streams.next();
                if (closeable == null) {
                    return;
                }
                try {
                    closeable.close();
                } catch (IOException e) {
                    ThreadUtils.logger.log(Level.WARNING, "exception caught in closeQuietly", e);
                }
            }
        }
        try {
            while (true) {
                InputStream inputStream = this.streams.next();
                if (inputStream == null) {
                    return;
                }
                try {
                    ReadyRequest readyRequest = this.holder;
                    // Parsing and delivery happen in one step, so an exception from either the
                    // parser or the observer takes the failure path.
                    readyRequest.observer.onNext(readyRequest.config.parser.parse(inputStream));
                } catch (Throwable th) {
                    Logger logger = ThreadUtils.logger;
                    try {
                        // The current stream is closed before rethrowing, because the outer
                        // handler closes only the streams still left in the supplier.
                        inputStream.close();
                    } catch (IOException e) {
                        ThreadUtils.logger.log(Level.WARNING, "exception caught in closeQuietly", e);
                    }
                    throw th;
                }
                // On success the stream is closed after its message has been delivered.
                inputStream.close();
            }
        } catch (Throwable th) {
            InputStreamSupplier streams = this.streams;
            Logger logger = ThreadUtils.logger;
            while (true) {
                Closeable closeable = streams.next();
                if (closeable == null) {
                    break;
                }
                try {
                    closeable.close();
                } catch (IOException e) {
                    ThreadUtils.logger.log(Level.WARNING, "exception caught in closeQuietly", e);
                }
            }
            ReadyRequest readyRequest2 = this.holder;
            // Storing the status in failure makes any later run take the drain-only branch instead
            // of reading more messages.
            SchedulerHandle withDescription = readyRequest2.failure =
                    SchedulerHandle.CANCELLED.withCause(th).withDescription("Failed to read message.");
            // The exception is not rethrown; the failure is reported only through the dispatcher,
            // after all streams are closed.
            readyRequest2.config.dispatcher.onResult(withDescription);
        }
    }
}
