package com.rentavik.lib.network.beans;

/**
 * Kinds of text creatives: text only, or text with an icon.
 */
public enum TextAdType
{
    TextAdType_mobile(0x1),
    TextAdType_mobileIcon(0x2);

    private final Integer mValue;

    private TextAdType(final Integer value)
    {
        mValue = value;
    }

    public Integer getValue()
    {
        return mValue;
    }
}
