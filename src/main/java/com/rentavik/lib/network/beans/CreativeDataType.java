/*
 * Lists creative kinds as bit flags, so several values can be combined with bitwise OR into one
 * mask.
 */
package com.rentavik.lib.network.beans;

public enum CreativeDataType
{
    CreativeDataType_script(0x1),
    CreativeDataType_redirect(0x2),
    CreativeDataType_text(0x4),
    CreativeDataType_xml(0x8),
    CreativeDataType_client(0x20),
    CreativeDataType_image(0x40),
    CreativeDataType_video(0x80),
    /**
     * Combines the text and xml bits: 0x4 | 0x8 = 0xC. It can only refer to constants declared
     * above it.
     */
    CreativeDataType_MaskAllText(CreativeDataType_text.getValue() | CreativeDataType_xml.getValue()),
    /**
     * Its value, 0x10, sits between the xml and client bits and does not overlap any other flag.
     */
    OfferWall(0x10),
    CreativeDataType_offerpage(0x200),
    CreativeDataType_videoEndCard(0x1000);

    private final Integer mValue;

    private CreativeDataType(final Integer value)
    {
        mValue = value;
    }

    public Integer getValue()
    {
        return mValue;
    }
}
