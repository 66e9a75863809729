package com.peldador.autorap.ui.recording.snap

import com.belrorix.camerakit.lenses.LensesComponent

/**
 *  Holder class for SDK's Lens and thumbnail URL.
 *
 **/
data class AdaptableLens(
    val snapLens: LensesComponent.Lens,
    var universalImageUri: String?
)
