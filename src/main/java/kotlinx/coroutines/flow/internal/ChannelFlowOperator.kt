/*
 * Base for flow operators that run an upstream flow through ChannelFlow's buffering and context
 * handling. collect first tries to avoid a channel: if the merged context equals the collector's,
 * it collects directly, and if only non-dispatcher elements differ, it switches context without
 * dispatching. Otherwise ChannelFlow's default path runs a producer whose body, e, feeds
 * flowCollect into the channel through SendingCollector. Subclasses put the operator logic in
 * flowCollect.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

public abstract class ChannelFlowOperator<S, T>(
    @JvmField public val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    final override suspend fun collect(collector: FlowCollector<T>) {
        // Fast path #1 when channel is not needed at all (only context)
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext + context // compute resulting collect context
            if (newContext == collectContext) return flowCollect(collector)
            // #2 when the dispatcher stays the same
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // #3 synchronous execution
                val wrapperCollector = when (collector) {
                    is SendingCollector<*>, is NopCollector -> collector
                    else -> UndispatchedContextCollector(collector, collectContext)
                }
                // Runs flowCollect under newContext without a dispatch and installs its
                // thread-context elements; other collectors are wrapped so their emissions run
                // back in the caller's context.
                return withContextUndispatched(newContext, wrapperCollector, threadContextElements(newContext)) {
                    flowCollect(it)
                }
            }
        }
        return super.collect(collector) // use default implementation
    }

    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    /**
     * Producer body for the channel path: each value emitted by flowCollect is sent into the
     * producer's channel.
     */
    final override suspend fun e(scope: ProducerScope<T>) {
        flowCollect(SendingCollector(scope))
    }

    final override fun toString(): String = "$flow -> ${super.toString()}"
}
