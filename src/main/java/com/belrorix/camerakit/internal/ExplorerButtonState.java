package com.belrorix.camerakit.internal;

/** What the lens explorer button (DefaultExplorerButtonView) shows: hidden, or visible. */
public abstract class ExplorerButtonState {
}
