/*
 * Handles the server's reply to a performance deletion. A null or unsuccessful response shows a
 * long failure toast and returns without logging. On success it logs a "perf_delete" analytics
 * event with the battle referrer, the song's arrKey, the audio route and the solo ensemble value,
 * then writes the response body to the debug log.
 */
package com.peldador.autorap.profile

import android.util.Log
import android.widget.Toast
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.EventLogger2
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.NetworkResponseCallback
import com.peldador.autorap.AutoRapApplication
import com.peldador.autorap.R
import com.peldador.autorap.Song
import com.peldador.autorap.Util
import com.peldador.autorap.utils.AnalyticsHelper

/**
 * Tracks success or failure and shows the appropriate toast
 */
internal class DeletePerformanceCallback(private val song: Song) : NetworkResponseCallback {
    override fun handleResponse(nr: NetworkResponse?) {
        // Check for success or failure
        if (nr == null || !nr.isSuccess()) {
            AutoRapApplication.getInstance().showToastResource(R.string.profile_failed_deleting, Toast.LENGTH_LONG)
            return
        }

        // Log success
        EventLogger2
            .getInstance()
            .logEvent("perf_delete", null, AnalyticsHelper.getBattleReferrer().name, null, song.arrKey, Util.getAudioRoute(), Analytics.Ensemble.SOLO.value)
        // The tag names the view model rather than this class, so these lines appear under that
        // view model's tag.
        Log.d("SolosBattlesViewModel", nr.mBodyString)
    }
}
