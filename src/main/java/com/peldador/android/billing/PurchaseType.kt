/*
 * Distinguishes the two purchase kinds, IN_APP and SUBS.
 */
package com.peldador.android.billing

enum class PurchaseType {
    IN_APP,
    SUBS
}
