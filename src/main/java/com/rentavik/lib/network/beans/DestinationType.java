/*
 * Gives each destination kind a distinct integer code; the codes are sequential values, not bit
 * flags.
 */
package com.rentavik.lib.network.beans;

public enum DestinationType
{
    DestinationType_unknown(0x0),
    DestinationType_webSite(0x1),
    DestinationType_appStore(0x2),
    DestinationType_video(0x3),
    DestinationType_audio(0x4),
    DestinationType_call(0x5),
    DestinationType_iTunes(0x6),
    DestinationType_twitter(0x7),
    DestinationType_rss(0x8),
    DestinationType_inAppPurchase(0x9),
    DestinationType_custom(0xa),
    DestinationType_NewWindow(0xb),
    /**
     * It is declared before OfferDownload but has code 0x11, so ordinal() does not match
     * getValue() from here on; use getValue() for the wire code.
     */
    OfferFlipbook(0x11),
    OfferDownload(0xc),
    OfferWatch(0xd),
    OfferShare(0xe),
    OfferPromotion(0xf),
    OfferCustom(0x10),
    /**
     * At 0x12, it follows OfferFlipbook's 0x11 as the highest code.
     */
    None(0x12);

    private final Integer mValue;

    private DestinationType(final Integer value)
    {
        mValue = value;
    }

    public Integer getValue()
    {
        return mValue;
    }
}
