/*
 * Main-thread callback that receives SKU details in a map keyed by SKU string, or an integer error
 * code.
 */
package com.peldador.android.billing

import androidx.annotation.MainThread
import com.peldador.android.billing.models.PeldadorSkuDetails
import java.util.HashMap

@MainThread
interface SkuDetailsListener {
fun onSkuDetailsAvailable(peldadorSkuDetails: HashMap<String, PeldadorSkuDetails>)

fun onError(errorCode: Int)
}
