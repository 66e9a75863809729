/*
 * Maps a result to the shared empty stream when it is an EmptyResult, and throws
 * UnhandledCaseException for any other MappedResult.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EmptyResultMapper implements Function {
    public EmptyResultMapper(Observable2 observable2) {
    }

    @Override
    public final Object apply(Object obj) {
        MappedResult result = (MappedResult) obj;
        if (result instanceof EmptyResult) {
            return EmptyStream.INSTANCE;
        }
        throw new UnhandledCaseException();
    }
}
