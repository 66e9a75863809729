package unnamed

// Shared stream that emits a single empty list
object ListObservableHolder {

    val emptyListObservable: BridgedObservable<List<Any>> = BridgedObservable.c<List<Any>>(emptyList<Any>())

    /**
     * The cast holds for any T because the emitted list is empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getListObservable(): BridgedObservable<List<T>> = emptyListObservable as BridgedObservable<List<T>>
}
