/*
 * Attaches credentials to each outgoing remote call. For every call, create fetches a value from
 * the token provider, builds new call options from the caller's options, sets that value as their
 * credentials, opens the call on the next channel with them, and wraps the result in a
 * ForwardingRemoteCall.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AuthInterceptor implements RendererFactory {
    public final Function02 tokenProvider;

    public AuthInterceptor(DeadlineFactory tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override // com.belrorix.camerakit.internal.RendererFactory
    public final RemoteCall create(StateStore method, Environment2 callOptions, GrpcChannel next) {
        Intrinsics2.checkNotNullParameter(method, "method");
        Intrinsics2.checkNotNullParameter(callOptions, "callOptions");
        Intrinsics2.checkNotNullParameter(next, "next");
        // The provider is asked again on every create, so each call gets the value current at that
        // moment; a result that is not a Listener2 throws ClassCastException here.
        Listener2 tokenProvider = (Listener2) this.tokenProvider.get();
        Environment2 options = new Environment2(callOptions);
        options.credentials = tokenProvider;
        RemoteCall call = next.newCall(method, options);
        return new ForwardingRemoteCall(call);
    }
}
