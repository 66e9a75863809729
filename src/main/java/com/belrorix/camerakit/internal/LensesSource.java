package com.belrorix.camerakit.internal;

public interface LensesSource extends SourceContract, ValueSupplier {
}
