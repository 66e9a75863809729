/*
 * One-argument function that casts its argument to String, requires it to be non-null, then
 * ignores it and returns the QueryExecutor fixed at construction, so every valid call yields the
 * same object.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import unnamed.*;

public final class ConstantStringFunction extends AbstractFunction implements Function1 {

    public final QueryExecutor result;

    public ConstantStringFunction(QueryExecutor queryExecutor) {
        super(1);
        this.result = queryExecutor;
    }

    @Override // com.belrorix.camerakit.internal.Function12
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Preconditions3.checkNotNullParameter(str, "it");
        return this.result;
    }
}
