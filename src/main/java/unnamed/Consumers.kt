/*
 * Hands out one shared consumer instance, cast to any element type, and wraps a vararg of
 * consumers into one CompositeConsumer.
 */
package unnamed

/**
 * Helpers for creating common [Consumer2]s.
 */
object Consumers {
  @JvmField
  val NO_OP_CONSUMER: Consumer2<Any> = NoOpConsumer.INSTANCE

  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun <T> getNoOpConsumer(): Consumer2<T> = NO_OP_CONSUMER as Consumer2<T>

  @JvmStatic
  fun <T> combineConsumers(vararg consumers: Consumer2<T>): Consumer2<T> {
    return CompositeConsumer(consumers)
  }
}
