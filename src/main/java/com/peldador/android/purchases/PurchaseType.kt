/*
 * Two purchase kinds, named after the billing library's in-app and subscription SKU types.
 */
package com.peldador.android.purchases

enum class PurchaseType {
    IN_APP,
    SUBS
}
