/*
 * Defines a singleton adjustment with one Float property, whose id is "amount". That property is
 * the only entry in its properties set.
 */
package com.belrorix.camerakit.adjustments

import com.belrorix.camerakit.adjustments.AdjustmentsComponent.Adjustment
import com.belrorix.camerakit.adjustments.AdjustmentsComponent.Adjustment.Property
import com.belrorix.camerakit.internal.DefaultProperty

object AdaptiveToneMappingAdjustment : Adjustment {

    /**
     * Alters adjustment amount.
     */
    @JvmField
    val amountProperty: Property<Float> = DefaultProperty("amount")
    override val properties: Set<Property<*>> = setOf(amountProperty)
}
