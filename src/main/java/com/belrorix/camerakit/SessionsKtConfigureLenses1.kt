package com.belrorix.camerakit

import com.belrorix.camerakit.lenses.LensesComponent

/**
 * Lenses configuration that leaves the [LensesComponent.Builder] unchanged.
 */
internal val defaultLensesBlock: LensesComponent.Builder.() -> Unit = {}
