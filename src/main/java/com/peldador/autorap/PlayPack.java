/*
 * Public mutable holder for a pack's product id, display texts, premium flag, play count, icon,
 * price and label. Each constructor fills at most the id, text and button caption; the other
 * fields keep their Java defaults.
 */
package com.peldador.autorap;

import com.peldador.android.network.models.SubscriptionPack;

public class PlayPack {
    public String productID;
    public String text;
    public String buttonCaption;
    public String title;
    public boolean ispremium;
    public int nplays;
    /** Drawable resource name, e.g. "drawable/mics_icons_10". */
    public String icon;
    public String price;
    public String label;

    public PlayPack() {
    }

    /**
     * Uses the subscription's sku as productID and its label as the display text.
     */
    public PlayPack(SubscriptionPack subscription, String currentSubscriptionPackCaptionText){
        productID = subscription.sku;
        text = subscription.label;
        buttonCaption = currentSubscriptionPackCaptionText;
    }

    public PlayPack(String productID, String text, String buttonCaption){
        this.productID = productID;
        this.text = text;
        this.buttonCaption = buttonCaption;
    }
}
