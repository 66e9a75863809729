/*
 * Intercepts RPC calls and wraps the ones eligible for response caching in caching call layers,
 * leaving all others untouched. create decides eligibility: unary methods flagged safe, or any
 * method in forceCacheMethods. Those calls are wrapped first by CachingClientCall and then by
 * CacheAwareClientCall, and both layers receive this interceptor, whose fields hold the clocks,
 * the default TTL, the header set and the reachability supplier. buildCacheKey derives a string
 * key by hashing the method name, the serialized request and selected header values. The cache
 * directory delegate is built lazily.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayOutputStream;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class CacheClientInterceptor implements RendererFactory {
    public final ElapsedTimeSource wallClock;
    public final ElapsedTimeSource systemClock;
    public final long defaultResponseTtl;
    public final TimeUnit defaultResponseTtlUnit;
    public final Set forceCacheMethods;
    public final Set forceInvalidateMethods;
    public final Set<String> invalidatedRequestKeys;
    /**
     * Only these headers contribute to the cache key, and the set's iteration order fixes the
     * order in which their values are appended.
     */
    public final Set<MetadataKey> importantHeaders;
    public final Supplier networkReachabilityProvider;
    public final Supplier nextProvider;
    public final Lazy2 lazyDelegate;

    public static final String buildCacheKey(CacheClientInterceptor interceptor, StateStore store, Object request, Metadata headers) {
        try {
            interceptor.getClass();
            // Collects the method name, then the request body, then the header values; only the
            // final combined array is hashed.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            String fullMethodName = store.fullMethodName;
            Preconditions3.checkNotNullExpressionValue(fullMethodName, "fullMethodName");
            byte[] bytes = fullMethodName.getBytes(Charsets2.UTF_8);
            Preconditions3.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            stream.write(bytes);
            MessageMarshaller options = (MessageMarshaller) store.requestMarshaller;
            options.getClass();
            ProtoMessage message = (ProtoMessage) request;
            MessageInputStream input = new MessageInputStream(message, options.parser);
            // The copy buffer starts at 8192 bytes or at the stream's reported available size,
            // whichever is larger; e.g. a request reporting 20000 available bytes starts at 20000.
            ByteArrayOutputStream bodyStream = new ByteArrayOutputStream(Math.max(8192, input.available()));
            StreamCopier.copy(input, bodyStream);
            byte[] body = bodyStream.toByteArray();
            Preconditions3.checkNotNullExpressionValue(body, "buffer.toByteArray()");
            stream.write(body);
            for (MetadataKey header : interceptor.importantHeaders) {
                String value = (String) headers.get(header);
                // Headers absent from this request contribute no bytes to the key.
                if (value == null) {
                    continue;
                }
                byte[] headerBytes = value.getBytes(Charsets2.UTF_8);
                Preconditions3.checkNotNullExpressionValue(headerBytes, "(this as java.lang.String).getBytes(charset)");
                stream.write(headerBytes);
            }
            int startTimeMillis = ClockDefaults.startTimeMillis;
            // Applies a 128-bit MurmurHash3 digest to all collected bytes and renders it as a
            // string, so the same method name, body and header values always produce the same key.
            String key = HashFunctions.MURMUR3_128.hashBytes(stream.toByteArray()).toString();
            Preconditions3.checkNotNullExpressionValue(key, "murmur3_128()\n            .hashBytes(outputStream.toByteArray())\n            .toString()");
            return key;
        } catch (Throwable thrown) {
            // Checked I/O exceptions from the stream writes propagate unchanged through rethrow
            // rather than being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final RpcCall create(StateStore method, Environment2 callOptions, GrpcChannel next) {
        Preconditions3.checkNotNullParameter(method, "method");
        Preconditions3.checkNotNullParameter(callOptions, "callOptions");
        Preconditions3.checkNotNullParameter(next, "next");
        // A method qualifies when it is unary and flagged safe, or when forceCacheMethods lists
        // it, whatever its type; e.g. a non-unary method is cached only if it is forced.
        if ((method.type == MethodType2.UNARY && method.safe) || forceCacheMethods.contains(method)) {
            RpcCall call = next.newCall(method, callOptions);
            CachingClientCall cachingCall = new CachingClientCall(this, method, call);
            // CachingClientCall wraps the real call and CacheAwareClientCall wraps that, so the
            // cache-aware layer is the outermost one the caller talks to.
            return new CacheAwareClientCall(this, method, cachingCall);
        }
        RpcCall call = next.newCall(method, callOptions);
        Preconditions3.checkNotNullExpressionValue(call, "next.newCall(method, callOptions)");
        return call;
    }

    public CacheClientInterceptor(ElapsedTimeSource wallClock, ElapsedTimeSource systemClock, long defaultResponseTtl, TimeUnit defaultResponseTtlUnit, Set forceCacheMethods, Set forceInvalidateMethods, Set<String> invalidatedRequestKeys, Set<MetadataKey> importantHeaders, Supplier networkReachabilityProvider, DelegateSupplier nextProvider) {
        Preconditions3.checkNotNullParameter(wallClock, "wallClock");
        Preconditions3.checkNotNullParameter(systemClock, "systemClock");
        Preconditions3.checkNotNullParameter(defaultResponseTtlUnit, "defaultResponseTtlTimeUnit");
        Preconditions3.checkNotNullParameter(forceCacheMethods, "forceCacheMethods");
        Preconditions3.checkNotNullParameter(forceInvalidateMethods, "forceInvalidateMethods");
        Preconditions3.checkNotNullParameter(invalidatedRequestKeys, "invalidatedRequestKeys");
        Preconditions3.checkNotNullParameter(importantHeaders, "importantHeaders");
        Preconditions3.checkNotNullParameter(networkReachabilityProvider, "networkReachabilityProvider");
        this.wallClock = wallClock;
        this.systemClock = systemClock;
        this.defaultResponseTtl = defaultResponseTtl;
        this.defaultResponseTtlUnit = defaultResponseTtlUnit;
        this.forceCacheMethods = forceCacheMethods;
        this.forceInvalidateMethods = forceInvalidateMethods;
        this.invalidatedRequestKeys = invalidatedRequestKeys;
        this.importantHeaders = importantHeaders;
        this.networkReachabilityProvider = networkReachabilityProvider;
        this.nextProvider = nextProvider;
        // The delegate is created on its first getValue call, not during construction.
        this.lazyDelegate = Lazies.lazy(new CacheDirectoryProvider(this));
    }

    /**
     * Static accessors for the default TTL and its unit; the two together give the lifetime, e.g.
     * 5 with MINUTES.
     */
    public static final long getDefaultResponseTtl(CacheClientInterceptor interceptor) {
        return interceptor.defaultResponseTtl;
    }

    public static final TimeUnit getDefaultResponseTtlUnit(CacheClientInterceptor interceptor) {
        return interceptor.defaultResponseTtlUnit;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
