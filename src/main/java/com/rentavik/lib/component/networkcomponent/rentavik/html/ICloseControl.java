package com.rentavik.lib.component.networkcomponent.rentavik.html;

/**
 * Component that has possibility to show close indicator
 */
public interface ICloseControl {

    /**
     * Set visible or invisible close as per parameter specified
     * @param showClose true to show cross
     */
    void showClose(boolean showClose);
}
