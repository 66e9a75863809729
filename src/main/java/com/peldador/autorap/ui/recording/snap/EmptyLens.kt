/*
 * Represents the turned-off state as an SDK lens with fixed ids and blank fields, so the carousel
 * can treat it like any other lens, while its icon drawable stays changeable.
 */
package com.peldador.autorap.ui.recording.snap

import androidx.annotation.DrawableRes
import com.belrorix.camerakit.lenses.LensesComponent

/**
 *  Empty lens which represents turned off lens state
 **/
data class EmptyLens(
    override val groupId: String = "-1",
    override val id: String = "-0",
    override val name: String = "",
    override val vendorData: Map<String, String> = mapOf(),
    override val iconUri: String = "",
    override val preview: LensesComponent.Lens.Preview = LensesComponent.Lens.Preview.Image(""),
    override val facingPreference: LensesComponent.Lens.Facing = LensesComponent.Lens.Facing.FRONT,

    @DrawableRes
    var iconResId: Int = 0

) : LensesComponent.Lens {

    /**
     * Holds nothing itself; it lets extension members be declared on EmptyLens.Companion.
     */
    companion object
}
