package unnamed

// Shared stream that emits a single empty list
object ListObservableHolder {

    val emptyListObservable: zk6<List<Any>> = zk6.c<List<Any>>(emptyList<Any>())

    /**
     * The cast holds for any T because the emitted list is empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getListObservable(): zk6<List<T>> = emptyListObservable as zk6<List<T>>
}
