/*
 * On each serialized data update, it reapplies the owner's filter request as a one-item list,
 * copied with the new string stored as UTF-8 bytes.
 */
package unnamed

import com.belrorix.camerakit.internal.*
import com.dalmenix.sdk.listener.SerializedDataListener

class SerializedDataForwarder(private val owner: CameraStateHolder): SerializedDataListener {

    override fun onSerializedDataUpdated(serializedData: String) {

        LensUtils.applyRequests(
            owner.session.dependencies.core.filterApplicator,
            mutableListOf(
                owner.filterRequest.copy(serializedData = serializedData.toByteArray(Charsets.UTF_8))
            )
        )
    }
}
