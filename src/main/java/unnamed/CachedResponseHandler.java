/*
 * Wraps a client call so its message is answered from an on-disk cached response when one is
 * usable, and is forwarded to the delegate otherwise. The onStart listener and headers and the
 * onRequest value are held until onMessage decides. After that, forwarded sends later calls
 * straight to the delegate. A cache hit goes to the held listener and the delegate is never
 * started.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.TimeUnit;

/**
 * A call wrapper that answers requests from cached responses where possible and otherwise forwards them to the
 * delegate call.
 *
 * @see ResponseCacheInterceptor
 */
public final class CachedResponseHandler extends ServerCallListener {

    public final ResponseCacheInterceptor cache;
    public final MethodDescriptor request;
    public final ClientCall delegate;
    public ClientCallListener responseListener;
    public int statusCode;
    public Metadata2 headers;
    /**
     * Set once the delegate has been started; until then onRequest, onCancel and onReady are not
     * passed on.
     */
    public boolean forwarded;

    public CachedResponseHandler(ResponseCacheInterceptor cache, MethodDescriptor request, ClientCall delegate) {
        this.cache = cache;
        this.request = request;
        this.delegate = delegate;
    }

    @Override
    public void onRequest(int statusCode) {
        if (forwarded) {
            delegate.onRequest(statusCode);
            return;
        }
        // Kept so it can be replayed to the delegate after onMessage starts it.
        this.statusCode = statusCode;
    }

    @Override
    public void onMessage(Object message) {
        NetworkType networkType = cache.dataProvider.invoke();
        // seenKeys.add runs last, so a key is recorded only for a reachable network and a bypass
        // method; if add reports the key as already present, the request takes the cache path
        // instead.
        boolean invalidateCachedResponse = networkType != NetworkType.NOT_REACHABLE
            && cache.bypassMethods.contains(request)
            && cache.seenKeys.add(ResponseCacheInterceptor.cacheKey(request, message));
        if (invalidateCachedResponse) {
            new StringBuilder("Attempting to invalidate cached response to request method [")
                .append(request.httpMethod).append("] with message [").append(message).append(']');
            forwarded = true;
            delegate.onStart(new CacheInvalidationTask(this, message, networkType, responseListener),
                headers);
        } else {
            // A hit was already delivered to responseListener, so the delegate stays unstarted.
            if (loadFromCache(request, message, networkType)) {
                return;
            }
            forwarded = true;
            delegate.onStart(responseListener, headers);
        }
        // The delegate is started before the held value and the message are replayed to it.
        delegate.onRequest(statusCode);
        delegate.onMessage(message);
    }

    @Override
    public void onCancel(String message, Throwable status) {
        if (forwarded) {
            delegate.onCancel(message, status);
        }
    }

    @Override
    public void onReady() {
        if (forwarded) {
            delegate.onReady();
        }
    }

    @Override
    public void onStart(ClientCallListener responseListener, Metadata2 headers) {
        // Must run before onMessage, because both forward paths and a cache hit use this listener.
        this.responseListener = responseListener;
        this.headers = headers;
    }

    /**
     * Returns true only after a parsed response was delivered with headers, the message and an OK
     * close; a missing, expired, unreadable or unparsable entry yields false with nothing
     * delivered.
     */
    public boolean loadFromCache(MethodDescriptor request, Object message, NetworkType networkType) {
        long startTox = cache.keyEncoder.read(TimeUnit.MILLISECONDS);
        String cacheKey = ResponseCacheInterceptor.cacheKey(request, message);
        File file = new File(ResponseCacheInterceptor.getCacheDirectory(cache), cacheKey);
        Object response = null;
        if (file.exists()) {
            // The modification time serves as the expiry instant: an entry with mtime 10000 is
            // served while the clock reads below 10000, or at any time while offline; otherwise
            // the file is deleted.
            long expiryMs = file.lastModified();
            // ensure the cache was not expired, unless the device is offline
            if (cache.clock.read(TimeUnit.MILLISECONDS) < expiryMs
                || networkType == NetworkType.NOT_REACHABLE) {
                try (RandomAccessFile rAccessFile = new RandomAccessFile(file, "rw")) {
                    // The lock on the RandomAccessFile channel is held while a separate stream
                    // reads the file.
                    try (FileLock lock = LensesUtils.acquireFileLock(rAccessFile.getChannel())) {
                        try (FileInputStream fileIn = new FileInputStream(file)) {
                            response = request.parser.read(fileIn);
                        }
                    }
                } catch (ResponseException e) {
                    response = null;
                    new StringBuilder("Failure while parsing cached response").append(" from [")
                        .append(file).append("] for request [")
                        .append(request.httpMethod).append("] with body [")
                        .append(message).append(']');
                } catch (IOException e) {
                    response = null;
                    new StringBuilder("Failure while reading cached response").append(" from [").append(file)
                        .append(']');
                }
            } else if (!file.delete()) {
                new StringBuilder("Failed to delete cache response in ").append('[').append(file)
                    .append("], ignoring it");
            }
        }

        long tox = cache.keyEncoder.read(TimeUnit.MILLISECONDS) - startTox;
        boolean hit = response != null;
        new StringBuilder("Cache lookup").append(" for key [").append(cacheKey).append("] took [")
            .append(tox).append("ms] with response hit: ").append(hit);

        if (response != null) {
            responseListener.onHeaders(ChannelFactory.ASCII_MARSHALLER);
            responseListener.onMessage(response);
            responseListener.onClose(ConfigHeader.STATUS_OK, ChannelFactory.ASCII_MARSHALLER);
            return true;
        }
        return false;
    }
}
