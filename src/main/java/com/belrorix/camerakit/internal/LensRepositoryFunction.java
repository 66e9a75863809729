/*
 * Turns a query executor into a LensRepositoryTransformer, pairing it with the transformer fetched
 * from the holder on every apply call.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensRepositoryFunction extends Function12 implements Callback2 {
    public final TransformerHolder transformerHolder;

    public LensRepositoryFunction(TransformerHolder transformerHolder) {
        super(1);
        this.transformerHolder = transformerHolder;
    }

    @Override
    public final Object apply(Object obj) {
        QueryExecutor lensRepository = (QueryExecutor) obj;
        Intrinsics2.checkNotNullParameter(lensRepository, "lensRepository");
        TransformerHolder transformerHolder = this.transformerHolder;
        transformerHolder.getClass();
        // The holder must actually be a LazyBindings; any other TransformerHolder makes this cast
        // throw.
        TypedMarker transformer = (TypedMarker) ((LazyBindings) transformerHolder).transformer.get();
        Intrinsics2.checkNotNullParameter(transformer, "transformer");
        return new LensRepositoryTransformer(lensRepository, transformer);
    }
}
