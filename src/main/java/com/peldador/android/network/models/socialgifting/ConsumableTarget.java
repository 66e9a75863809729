package com.peldador.android.network.models.socialgifting;

/**
 * The kind of object a consumable is given to.
 */
public enum  ConsumableTarget {
    ACCT, // A consumable for a user account
    PERF, // A consumable for a performance
    CFIRE // A consumable for a campfire
}
