package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

/**
 * The expand and orientation properties a creative sets through the MRAID bridge, read from
 * JSON. Width and height are in dips; a missing value lets the expanded view fill its parent.
 */
class ExpandAndOrientationProperties {

    private Integer width;
    private Integer height;
    private boolean useCustomClose;
    private boolean allowOrientationChange = true;
    private String forceOrientation = "none";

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

    public boolean getUseCustomClose() {
        return useCustomClose;
    }

    public void setUseCustomClose(final boolean useCustomClose) {
        this.useCustomClose = useCustomClose;
    }

    public boolean getAllowOrientationChange() {
        return allowOrientationChange;
    }

    public void setAllowOrientationChange(final boolean allowOrientationChange) {
        this.allowOrientationChange = allowOrientationChange;
    }

    /** @return "portrait", "landscape" or "none" */
    public String getForceOrientation() {
        return forceOrientation;
    }

    public void setForceOrientation(final String forceOrientation) {
        this.forceOrientation = forceOrientation;
    }
}
