/*
 * Whenever serialized data changes, it sends copies of every held request, each carrying the
 * data's bytes, to the store's request sink.
 */
package unnamed

import com.dalmenix.sdk.listener.SerializedDataListener

class SerializedDataUpdater(
        private val items: List<FilterRequest>,
        private val store: Store
): SerializedDataListener {
    override fun onSerializedDataUpdated(data: String) {
        val bytes = data.toByteArray()
        LensUtils.invokeWithArgument(store.parent.component.requestSink, items.map { it.copy(serializedData = bytes) } )
    }
}
