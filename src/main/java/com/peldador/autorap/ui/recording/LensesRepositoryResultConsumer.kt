/*
 * Forwards each lens repository result unchanged to the activity's view model, which does all the
 * handling; the consumer itself keeps no state.
 */
package com.peldador.autorap.ui.recording

import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.lenses.LensesComponent

class LensesRepositoryResultConsumer(
    private val activity: RecordingPerformanceActivity
) : Consumer<LensesComponent.Repository.Result> {
    override fun accept(value: LensesComponent.Repository.Result) {
        activity.viewModel.handleLensResponse(value)
    }
}
