package com.peldador.android.billing

import androidx.annotation.WorkerThread
import com.peldador.android.billing.models.PeldadorPurchase

/**
 * Verifies a purchase of an in-app or subscription item.
 *
 * This is called on a [WorkerThread].
 * The returned value is `true` if the purchase was verified.
 */
@WorkerThread
fun interface BillingVerifier {

	/**
	 * Verify a purchase of an in-app or subscription item.
	 *
	 * @return `true` iff the purchase was verified.
	 */
	fun verify(purchase: PeldadorPurchase): Boolean

}
