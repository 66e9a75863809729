package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

/**
 * The resize properties a creative sets through the MRAID bridge, read from JSON. Sizes and
 * offsets are in dips; the offsets are from the ad's own top-left corner.
 */
class ResizeProperties {

    private Integer width;
    private Integer height;
    private Integer offsetX;
    private Integer offsetY;
    private String customClosePosition = "top-right";
    private boolean allowOffscreen = true;

    public Integer getWidth() {
        return width;
    }

    public void setWidth(final Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(final Integer height) {
        this.height = height;
    }

    public Integer getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(final Integer offsetX) {
        this.offsetX = offsetX;
    }

    public Integer getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(final Integer offsetY) {
        this.offsetY = offsetY;
    }

    public String getCustomClosePosition() {
        return customClosePosition;
    }

    public void setCustomClosePosition(final String customClosePosition) {
        this.customClosePosition = customClosePosition;
    }

    public boolean isAllowOffscreen() {
        return allowOffscreen;
    }

    public void setAllowOffscreen(final boolean allowOffscreen) {
        this.allowOffscreen = allowOffscreen;
    }
}
