/*
 * Lists three badge visibility choices, APPEAR_FIRST, APPEAR_LAST and DISABLED, with no behaviour
 * attached.
 */
package com.belrorix.camerakit.internal;

public enum BadgeVisibility {
    APPEAR_FIRST,
    APPEAR_LAST,
    DISABLED
}
