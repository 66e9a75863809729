/*
 * Static factory that wraps a query executor and a lens list transform in a new TransformedQuery.
 */
package com.belrorix.camerakit.internal;

public abstract class StreamFactory
{

    public static final TransformedQuery create(QueryExecutor queryExecutor, LensListTransform2 mapping) {
        return new TransformedQuery(queryExecutor, mapping);
    }

}
