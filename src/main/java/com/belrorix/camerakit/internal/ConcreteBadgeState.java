package com.belrorix.camerakit.internal;

/**
 * A {@link BadgeState} that observers subscribe to.
 */
public interface ConcreteBadgeState extends BadgeState, ObservableSource2<Object> {
}
