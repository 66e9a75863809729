/*
 * Calls ConsumableManager.listConsumables for the captured type on whatever thread runs this
 * Runnable, then hands the result to the callback through CoreUtil.deliverResponse.
 */
package com.peldador.android.network.managers

import com.peldador.android.network.core.CoreUtil
import com.peldador.android.network.models.socialgifting.SnpConsumable

internal class ListConsumablesRunnable(private val type: SnpConsumable.Type, private val callback: ConsumableManager.ConsumablesListResponseCallback) :
        Runnable {
    override fun run() {
        CoreUtil.deliverResponse(callback, ConsumableManager.listConsumables(type))
    }
}
