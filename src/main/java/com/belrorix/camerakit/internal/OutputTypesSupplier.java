package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.LSCoreManagerOutputType;

public final class OutputTypesSupplier extends KotlinLambda implements NoParamFunction {

    public final LensCore2 coreManager;

    public OutputTypesSupplier(LensCore2 lensCore2) {
        super(0);
        this.coreManager = lensCore2;
    }

    @Override
    public final Object e() {
        LSCoreManagerOutputType[] values = LSCoreManagerOutputType.values();
        LensCoreOutputs outputs = new LensCoreOutputs(this.coreManager, values);
        IntrinsicChecks.e(outputs, "Created: ");
        return outputs;
    }
}
