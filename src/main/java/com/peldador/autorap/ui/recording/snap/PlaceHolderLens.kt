package com.peldador.autorap.ui.recording.snap

import com.belrorix.camerakit.lenses.LensesComponent

/**
 *  Placeholder lens shown as empty view carousel
 **/
data class PlaceHolderLens(
    override val id: String,
    override val groupId: String = "-2",
    override val iconUri: String = "",
    override val name: String = "",
    override val vendorData: Map<String, String> = emptyMap(),
    override val preview: LensesComponent.Lens.Preview = LensesComponent.Lens.Preview.Image(""),
    override val facingPreference: LensesComponent.Lens.Facing = LensesComponent.Lens.Facing.FRONT,
) : LensesComponent.Lens
