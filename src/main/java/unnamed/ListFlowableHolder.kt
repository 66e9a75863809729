package unnamed

// Shared stream that emits a single empty list
object ListFlowableHolder {

    val emptyListFlowable: qk6<List<Any>> = qk6.a<List<Any>>(emptyList<Any>())

    /**
     * The cast holds for any T because the emitted list is empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getListFlowable(): qk6<List<T>> = emptyListFlowable as qk6<List<T>>
}
