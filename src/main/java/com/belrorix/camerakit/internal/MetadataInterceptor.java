/*
 * Interceptor factory. create opens a call on the next channel with the given method and options,
 * then wraps that call in an AuthHeadersInterceptor that carries the stored application info,
 * authority and token provider.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MetadataInterceptor implements RendererFactory {
    
    public final ApplicationInfo2 channel;
    public final String authority;
    public final ValueHolder3 tokenProvider;
    
    public MetadataInterceptor(ApplicationInfo2 channel, String authority, Lazy2 tokenProvider) {
        this.channel = channel;
        this.authority = authority;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final ClientCall create(StateStore methodDescriptor, Environment2 callOptions, GrpcChannel channel) {
        Preconditions3.checkNotNullParameter(methodDescriptor, "method");
        Preconditions3.checkNotNullParameter(callOptions, "callOptions");
        Preconditions3.checkNotNullParameter(channel, "next");
        ClientCall call = channel.newCall(methodDescriptor, callOptions);
        return new AuthHeadersInterceptor(this.channel, this.authority, this.tokenProvider, call);
    }

}
