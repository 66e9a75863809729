/*
 * Turns camera-kit lenses into AdaptableLens items and posts the list to the manager's lenses
 * LiveData. Icons with a file scheme are rewritten to universal asset URIs; all other icons pass
 * through unchanged. postValue allows calls off the main thread.
 */
package com.peldador.autorap.ui.recording

import android.net.Uri
import com.peldador.autorap.extension.transformToUniversalImageAssetUri
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.ui.recording.snap.AdaptableLens
import com.belrorix.camerakit.lenses.LensesComponent

internal class CameraManagerLensResponseHandler(private val manager: CameraManager) : (List<LensesComponent.Lens>) -> Unit {

    override fun invoke(lenses: List<LensesComponent.Lens>) {
        val adaptableLenses = mutableListOf<AdaptableLens>()

        lenses.forEach { lens ->
            val lensUri = Uri.parse(lens.iconUri)
            var iconUri = lens.iconUri
            if (lensUri.scheme == "file") {
                iconUri = lensUri.transformToUniversalImageAssetUri()
            }
            adaptableLenses.add(AdaptableLens(lens, iconUri))
        }
        manager.lensesLiveData.postValue(Event(adaptableLenses))
    }
}
