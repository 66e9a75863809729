package com.belrorix.camerakit.internal;

/**
 * The upcoming-lens state that DefaultUpcomingMessageView shows; the view reads nothing from it.
 */
public final class UpcomingViewModel extends BaseContainer {
}
