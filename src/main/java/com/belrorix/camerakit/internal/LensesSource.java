package com.belrorix.camerakit.internal;

import unnamed.*;

public interface LensesSource extends SourceContract, ValueSupplier {
}
