/*
 * Flattens a SubscriptionPack into public fields, adding a caller-given key and keeping the pack's
 * tier as its enum name string rather than the enum itself.
 */
package com.peldador.autorap;

import com.peldador.android.network.models.SubscriptionPack;

/**
 * Wrapper for a subscription product
 */
public class Product {
    public String sku;
    public String label;
    public String key;
    public boolean trial;
    public String tier;

    public Product(SubscriptionPack pack, String key) {
        this.sku = pack.sku;
        this.label = pack.label;
        this.key = key;
        this.trial = pack.trial;
        this.tier = pack.getTier().name();
    }
}
