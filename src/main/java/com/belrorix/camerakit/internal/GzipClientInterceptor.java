/*
 * Call factory that turns on gzip for a fixed set of methods. When the method is in gzipMethods,
 * it builds a new Environment2 from callOptions with compressorName set to "gzip" and uses that
 * instead. Every resulting call from next is wrapped in a ContextBoundComponent.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;
import unnamed.*;

public final class GzipClientInterceptor implements RendererFactory {
    public final Set gzipMethods;

    public GzipClientInterceptor(Set gzipMethods) {
        this.gzipMethods = gzipMethods;
    }

    // RendererFactory methods

    @Override
    public final ClientCall create(StateStore method, Environment2 callOptions,
        GrpcChannel next) {
        Preconditions.checkNotNullParameter(method, "method");
        Preconditions.checkNotNullParameter(callOptions, "callOptions");
        Preconditions.checkNotNullParameter(next, "next");

        if (gzipMethods.contains(method)) {
            // The compressor is set on a new Environment2 built from callOptions, not on the
            // options object that was passed in.
            Environment2 compressedOptions = new Environment2(callOptions);
            compressedOptions.compressorName = "gzip";
            callOptions = compressedOptions;
        }

        return new ContextBoundComponent(next.newCall(method, callOptions));
    }
}
