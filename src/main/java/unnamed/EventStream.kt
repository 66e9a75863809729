package unnamed

/** A view's stream of events: the SDK's push stream of them. */
typealias EventStream<T> = Observable2<T>
