/*
 * Hides an overlay; DefaultInterstitialDecorator calls it on close click.
 */
package com.rentavik.lib.component.networkcomponent.rentavik;

public interface IOverlayContainer {
    void hideOverlayed();
}
