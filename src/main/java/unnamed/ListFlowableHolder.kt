package unnamed

// Shared stream that emits a single empty list
object ListFlowableHolder {

    val emptyListFlowable: BackpressuredSource<List<Any>> = BackpressuredSource.a<List<Any>>(emptyList<Any>())

    /**
     * The cast holds for any T because the emitted list is empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getListFlowable(): BackpressuredSource<List<T>> = emptyListFlowable as BackpressuredSource<List<T>>
}
