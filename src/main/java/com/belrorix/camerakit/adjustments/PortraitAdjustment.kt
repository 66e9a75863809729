/*
 * Defines a singleton adjustment with one Float property, whose id is "blur". That property is the
 * only entry in its properties set.
 */
package com.belrorix.camerakit.adjustments

import com.belrorix.camerakit.adjustments.AdjustmentsComponent.Adjustment
import com.belrorix.camerakit.adjustments.AdjustmentsComponent.Adjustment.Property
import com.belrorix.camerakit.internal.DefaultProperty

object PortraitAdjustment : Adjustment {

    /**
     * Alters blur amount.
     */
    @JvmField
    val blurProperty: Property<Float> = DefaultProperty("blur")
    override val properties: Set<Property<*>> = setOf(blurProperty)
}
