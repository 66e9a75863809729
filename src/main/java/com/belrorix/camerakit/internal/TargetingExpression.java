package com.belrorix.camerakit.internal;

/** The targeting expression of a config entry: which devices and users the entry applies to. */
public final class TargetingExpression {
}
