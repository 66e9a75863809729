package com.belrorix.camerakit.internal;

/** Builds the selections component, whose stream LazyInfoSupplier reads once, when first asked. */
public interface SelectionsComponentBuilder extends Builder3 {
}
