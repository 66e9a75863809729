/*
 * One-argument function that casts its input to InternalLens, asks the ResourceLinker for that
 * lens's output and wraps the output in a LensResultWrapper. The cast runs before the null check,
 * so a wrong type throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import unnamed.*;

public final class LensResultMapper extends AbstractFunction implements Function1 {
    
    public final ResourceLinker resultMapper;
    
    public LensResultMapper(ResourceLinker resultMapper) {
        super(1);
        this.resultMapper = resultMapper;
    }

    @Override
    public final Object invoke(Object parameter) {
        InternalLens lens = (InternalLens) parameter;
        Preconditions3.checkNotNullParameter(lens, "lens");
        ImportSource getOutput = resultMapper.getOutput(lens);
        return new LensResultWrapper(getOutput);
    }

}
