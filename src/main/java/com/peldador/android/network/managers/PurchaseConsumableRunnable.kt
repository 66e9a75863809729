/*
 * Runs ConsumableManager.purchaseConsumable with the captured arguments on whatever thread
 * executes this Runnable, then passes its result to the callback via CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers

import com.peldador.android.network.core.CoreUtil

/**
 * All arguments except the callback may be null, and they go to purchaseConsumable unchecked.
 */
internal class PurchaseConsumableRunnable(
    private val consumableId: String?,
    private val targetType: String?,
    private val target: String?,
    private val latitude: Float?,
    private val longitude: Float?,
    private val callback: ConsumableManager.PurchaseConsumableResponseCallback
) :
        Runnable {
    override fun run() {
        CoreUtil.deliverResponse(
            callback,
            ConsumableManager.purchaseConsumable(consumableId, targetType, target, latitude, longitude)
        )
    }
}
