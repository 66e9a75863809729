package unnamed

import com.belrorix.camerakit.internal.*
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit

/**
 * Client interceptor that passes unary idempotent calls and calls to [cacheableMethods]
 * through a response cache; all other calls go out unchanged.
 */
class ResponseCacheInterceptor(
    private val timeUnit: TimeUnit,
    private val cacheableMethods: Set<GrpcMethodDescriptor<*, *>>,
    private val bypassMethods: Set<GrpcMethodDescriptor<*, *>>,
    private val dataProvider: ResultSupplier<NetworkType>,
    private val directoryProvider: ResultSupplier<File>): t16 {

    private val keyEncoder: TimeConverter = SystemClock3
    private val clock: TimeConverter = NanoClock
    private val ttl: Long = 6
    /**
     * Lazy, so directoryProvider is called on the first use of the directory, not at construction.
     */
    private val cacheDirectory: File by lazy { directoryProvider.get() }
    /**
     * Concurrent calls can read and add keys without extra locking.
     */
    private val seenKeys = CopyOnWriteArraySet<String>()
    override fun <ReqT : Any?, RespT : Any?> a(method: GrpcMethodDescriptor<ReqT, RespT>, callOptions: GrpcCallOptions, next: CallChannel): s16<ReqT, RespT> {
        // Since && binds tighter than ||, a method in cacheableMethods is wrapped whatever its
        // kind.
        if (method.b == n46.UNARY && method.i || cacheableMethods.contains(method)) {
            val call = CachingCall(this, method, next.a(method, callOptions))
            return CachedResponseHandler(this, method, call)
        }

        return next.a(method, callOptions)
    }

    companion object {
        // Hash of the full method name followed by the serialized request.
        fun <ReqT, RespT> cacheKey(method: GrpcMethodDescriptor<ReqT, RespT>, request: ReqT): String {
            val hashFunction = do_.b()
            val bytes = method.c.toByteArray() + (method.e as oj6).a(request).readBytes()
            return hashFunction.b(bytes, bytes.size).toString()
        }
    }
}
