/*
 * Callback fired when video playback ends, used to show the end card.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.video;

public interface IEndCardListener {
    void videoEnd();
}
