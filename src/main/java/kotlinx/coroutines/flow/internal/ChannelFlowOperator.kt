/*
 * Base for operators that transform an upstream flow c. The producer-scope overload wraps the
 * scope in a SendingCollector and hands it to the abstract collector overload. collect runs that
 * overload in place when the merged context is unchanged. It switches context without dispatch
 * when only non-dispatcher elements differ, and otherwise uses ChannelFlow's channel path.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField
    val c: Flow<S>,
    context: CoroutineContext,
    capacity: Int
) : ChannelFlow<T>(context, capacity)
{

    override fun toString() = c.toString() + " -> " + super.toString()

    protected abstract suspend fun a(collector: FlowCollector<T>)

    protected final override suspend fun a(scope: ProducerScope<T>) = a(SendingCollector(scope))

    override suspend fun collect(collector: FlowCollector<T>) {
        // Collect in place, without a channel, when capacity is -3 and the dispatcher does not change
        if (b == -3) {
            val context = coroutineContext
            val newContext = context + a
            // Nothing in the context changes, so the subclass emits straight to the caller's
            // collector.
            if (newContext == context) {
                return a(collector)
            }
            // The same interceptor means the same dispatcher, so only other elements change and no
            // thread hop is needed.
            if (newContext[ContinuationInterceptor] == context[ContinuationInterceptor]) {
                val wrapper = collector.a(coroutineContext)
                return withContextUndispatched(newContext, { a(it) }, wrapper)
            }
        }
        // A different dispatcher, or any other case, goes through ChannelFlow's channel-based
        // collection.
        super.collect(collector)
    }
}
