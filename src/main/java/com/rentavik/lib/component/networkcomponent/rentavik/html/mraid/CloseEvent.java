/*
 * Applies the MRAID close command according to the view's current bridge state. From EXPANDED or
 * RESIZED, it dismisses any open overlay, reports "default" to the page, notifies the listener and
 * returns to DEFAULT. From DEFAULT, it hides the view, reports "hidden", calls onHide and
 * dismisses any overlay. From LOADING, it only dismisses an overlay and stops loading, and any
 * other state is left unchanged.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.view.View;

import com.rentavik.lib.component.networkcomponent.rentavik.OverlayContainer;
import com.rentavik.lib.component.networkcomponent.rentavik.html.IRichMediaAdListener;

import java.util.Locale;

/**
 * <p>
 * In accordance with MRAID spec this command may be called from any state. The
 * interpretation of the close command varies depending on the current state.</p>
 */
class CloseEvent extends MraidEvent {

  static final int EVENT_ID = 2;
  private static final String STATE = "state";

  @Override
  void fireEvent(final MraidView mraidView, Object[] args) {
    // The state is read once before any changes, so the EXPANDED/RESIZED check below sees the
    // state that existed before close.
    MraidViewState mraidViewState = mraidView.mViewState;
    MraidBridgeState state = mraidViewState.getState();
    IRichMediaAdListener richMediaListener = mraidView.mRichMediaListener;
    switch (state) {
      case EXPANDED:
      case RESIZED:
        MraidView.LOG.logDebug(MraidView.TAG, "Executing 'close' for expanded or resized state");
        OverlayContainer openedOverlay = mraidView.getOpenedOverlay();
        if (openedOverlay != null) {
          openedOverlay.hideOverlayed();
          // Clearing the reference prevents a later close from hiding the same overlay twice.
          mraidView.setOpenedOverlay(null);
        }
        mraidView.fireSimpleChangeEvent("state", MraidBridgeState.DEFAULT.name().toLowerCase());
        if (richMediaListener != null) {
          if (state == MraidBridgeState.EXPANDED) {
            richMediaListener.onExpandClose();
          } else {
            richMediaListener.onResizeClose();
          }
        }
        // The page and listener are notified before the stored state changes to DEFAULT.
        mraidViewState.setState(MraidBridgeState.DEFAULT);
        break;

      case DEFAULT:
        MraidView.LOG.logDebug(MraidView.TAG, "Executing 'close' for default state");
        // GONE removes the view from layout as well as hiding it.
        mraidView.setVisibility(View.GONE);
        mraidView.fireSimpleChangeEvent(STATE, MraidBridgeState.HIDDEN.name().toLowerCase(Locale.US));
        if (richMediaListener != null) {
          richMediaListener.onHide();
        }
        mraidViewState.setState(MraidBridgeState.HIDDEN);
        openedOverlay = mraidView.getOpenedOverlay();
        if (openedOverlay != null) {
          openedOverlay.hideOverlayed();
          mraidView.setOpenedOverlay(null);
        }
        break;
      case LOADING:
        MraidView.LOG.logDebug(MraidView.TAG, "Executing 'close' for loading state");
        openedOverlay = mraidView.getOpenedOverlay();
        if (openedOverlay != null) {
          openedOverlay.hideOverlayed();
          mraidView.setOpenedOverlay(null);
          // Loading is stopped only when an overlay was open; without one, close in LOADING does
          // nothing.
          mraidView.stopLoading();
        }
        break;
      // HIDDEN and any other state ignore close.
      default:
        break;
    }
  }
}
