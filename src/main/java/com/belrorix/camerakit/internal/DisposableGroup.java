package com.belrorix.camerakit.internal;

/** A group of disposables that are disposed together. */
public final class DisposableGroup extends DisposableList {
}
