/*
 * Declares an abstract channel factory and a static helper that turns a builder and a user agent
 * into a configured ChannelImpl. createChannel checks an optional authority override and writes
 * the target and negotiation type into the builder. It then picks an executor pool and derives an
 * SSL socket factory from the negotiation type. That factory, the builder's size, keep-alive and
 * flow-control settings, a backoff source, an executor resource pool and a copy of the
 * interceptors are bundled in a SessionUtils, which the returned channel wraps. The static block
 * prepares the header keys used for request metadata.
 */
package com.belrorix.camerakit.internal;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import unnamed.*;

public abstract class ChannelFactory {
    /** Opens a channel from a spec. */
    public abstract Channel open(ChannelSpec spec);

    /** The reader of the channels opened. */
    public abstract ChannelReader read();

    /** The writer of the channels opened. */
    public abstract ChannelWriter writer();

    /**
     * Header keys built once in the static block, each pairing a fixed header name with the shared
     * Metadata.marshaller.
     */
    public static final ChannelImpl2 oauthClientIdHeader;
    public static final ChannelImpl2 timezoneHeader;
    public static final ChannelImpl2 emptyHeader;
    public static final ChannelImpl2 acceptLanguageHeader;
    public static final ChannelImpl2 cacheControlHeader;
    public static final ChannelImpl2 routeTagHeader;
    public static final ChannelImpl2 authorizationHeader;
    public static final Metadata metadataMarshaller;

    /**
     * The builder is changed in place: its authority override, target, negotiation type, executor
     * pool and retry, stats and tracing flags are overwritten before the transport settings are
     * read back from it.
     */
    public static final ChannelImpl createChannel(ChannelBuilder builder, UserAgent agent) {
        Objects.toString(agent.endpoint);
        Objects.toString(agent.address);
        // The agent's string form becomes the channel target.
        String url = agent.toString();
        String authority = agent.endpoint.authority;
        // The override is optional; when present it must parse to a URI that has a host and no
        // user info, or one of the argument checks rejects it with its formatted message.
        if (authority != null) {
            URI overrideAuthorityUri = ChannelUtils.authorityToUri(authority);
            Constraints.checkArgument(
                    authority,
                    "No host in authority '%s'",
                    overrideAuthorityUri.getHost() != null);
            Constraints.checkArgument(
                    authority,
                    "Userinfo must not be present on authority: '%s'",
                    overrideAuthorityUri.getUserInfo() == null);
            builder.authorityOverride = authority;
        }
        builder.target = url;
        // The switch below maps this value to a case, and that case decides whether a socket
        // factory is created.
        builder.negotiationType = 1;

        // withTimeUnit returns the base builder that the remaining settings go on; the same object
        // is later cast back to ChannelBuilder to read the transport fields.
        BaseChannelBuilder baseBuilder = builder.withTimeUnit(TimeUnit.SECONDS);
        EventListener2 listener = EventListener2.INSTANCE;
        // If the shared listener instance exists, the pool is a constant source wrapping it;
        // otherwise the default executor pool is used.
        if (listener != null) {
            ConstantSource2 executorSource = new ConstantSource2(listener);
            baseBuilder.executorPool = executorSource;
        } else {
            baseBuilder.executorPool = BaseChannelBuilder.defaultExecutorPool;
        }

        baseBuilder.retryEnabled = true;
        baseBuilder.statsEnabled = false;
        baseBuilder.tracingEnabled = false;
        Object queue = ChannelImpl.refQueue;
        Object sharedState = SessionUtils.sharedState;

        ChannelBuilder channelBuilder = (ChannelBuilder) baseBuilder;
        // Long.MAX_VALUE in keepAliveTimeNanos means keep-alive is off; any other value turns it
        // on.
        boolean keepAliveEnabled = channelBuilder.keepAliveTimeNanos != Long.MAX_VALUE;
        SSLSocketFactory socketFactory;
        switch (NegotiationSwitchMap.values[EnumOrdinals.ordinal(channelBuilder.negotiationType)]) {
            // This case gives the transport a null socket factory.
            case 1:
                socketFactory = null;
                break;
            case 2:
                // The SSL socket factory is created from the default SSLContext of the adapter's
                // provider only if the builder has none, and it is stored back on the builder.
                // Later calls reuse it. A GeneralSecurityException is rethrown as a
                // RuntimeException.
                try {
                    if (channelBuilder.sslSocketFactory == null) {
                        SSLContext context = SSLContext.getInstance("Default", SocketAdapter.instance.provider);
                        channelBuilder.sslSocketFactory = context.getSocketFactory();
                    }

                    socketFactory = channelBuilder.sslSocketFactory;
                    break;
                } catch (GeneralSecurityException e) {
                    throw new RuntimeException("TLS Provider failure", e);
                }
            // Any other mapped value fails, and the message includes the negotiation type's name.
            default:
                throw new RuntimeException(StringBuilders.newBuilder("Unknown negotiation type: ").append(NegotiationTypes.name(channelBuilder.negotiationType)).toString());
        }

        TlsConnectionSpec connectionSpec = channelBuilder.connectionSpec;
        int maxInboundMessageSize = channelBuilder.maxInboundMessageSize;
        long keepAliveTimeNanos = channelBuilder.keepAliveTimeNanos;
        long keepAliveTimeoutNanos = channelBuilder.keepAliveTimeoutNanos;
        int flowControlWindow = channelBuilder.flowControlWindow;
        int maxInboundMetadataSize = channelBuilder.maxInboundMetadataSize;
        TransportTracerSource tracerSource = channelBuilder.transportTracerFactory;
        // The transport factory receives the socket factory chosen above, together with the
        // builder's limits, keep-alive settings and tracer source.
        SocketTransportFactory transportFactory = new SocketTransportFactory(socketFactory, connectionSpec, maxInboundMessageSize, keepAliveEnabled, keepAliveTimeNanos, keepAliveTimeoutNanos, flowControlWindow, maxInboundMetadataSize, tracerSource);
        BackoffPolicySource backoffSource = new BackoffPolicySource();
        DefaultExecutorFactory executorFactory = ChannelUtils.executorFactory;
        ExecutorResourcePool executorResourcePool = new ExecutorResourcePool(executorFactory);
        NewInstanceProvider instanceProvider = ChannelUtils.instanceProvider;
        ArrayList builderInterceptors = baseBuilder.interceptors;
        // The interceptors are copied, so inserting at index 0 below does not change the builder's
        // own list.
        ArrayList interceptors = new ArrayList<>(builderInterceptors);
        baseBuilder.retryTemporarilyDisabled = false;
        // Census interceptors are only added when the optional census classes can be loaded.
        if (baseBuilder.statsEnabled) {
            baseBuilder.retryTemporarilyDisabled = true;
            RendererFactory statsInterceptor;
            try {
                Class<?> accessorClass = Class.forName("io.grpc.census.InternalCensusStatsAccessor");
                Class[] parameterTypes = new Class[3];
                Class<Boolean> booleanType = boolean.class;
                parameterTypes[0] = booleanType;
                parameterTypes[1] = booleanType;
                parameterTypes[2] = booleanType;
                statsInterceptor = (RendererFactory) accessorClass.getDeclaredMethod("getClientInterceptor", parameterTypes).invoke(null, baseBuilder.recordStartedCalls, baseBuilder.recordFinishedCalls, Boolean.FALSE);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                BaseChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", e);
                statsInterceptor = null;
            }
            if (statsInterceptor != null) {
                interceptors.add(0, statsInterceptor);
            }
        }

        if (baseBuilder.tracingEnabled) {
            baseBuilder.retryTemporarilyDisabled = true;
            RendererFactory tracingInterceptor;
            try {
                tracingInterceptor = (RendererFactory) Class.forName("io.grpc.census.InternalCensusTracingAccessor")
                        .getDeclaredMethod("getClientInterceptor").invoke(null);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                BaseChannelBuilder.logger.log(Level.FINE, "Unable to apply census stats", e);
                tracingInterceptor = null;
            }
            if (tracingInterceptor != null) {
                interceptors.add(0, tracingInterceptor);
            }
        }

        // The session holds the base builder and every piece built above.
        SessionUtils session = new SessionUtils(baseBuilder, transportFactory, backoffSource, executorResourcePool, instanceProvider, interceptors);
        ReferenceQueue refQueue = ChannelImpl.refQueue;
        ConcurrentHashMap refs = ChannelImpl.refs;

        // The channel also receives ChannelImpl's shared reference queue and map.
        return new ChannelImpl(session, refQueue, refs);
    }

    static {
        // Each key uses the same marshaller; metadataMarshaller is a new Metadata instance.
        HeaderMarshaller marshaller = Metadata.marshaller;
        BitSet allowedChars = HeaderKey.allowedChars;
        oauthClientIdHeader = new ChannelImpl2("X-Snap-SDK-OAuth-Client-Id", marshaller);
        timezoneHeader = new ChannelImpl2("X-Snap-Client-Timezone", marshaller);
        emptyHeader = new ChannelImpl2("", marshaller);
        acceptLanguageHeader = new ChannelImpl2("Accept-Language", marshaller);
        cacheControlHeader = new ChannelImpl2("Cache-Control", marshaller);
        routeTagHeader = new ChannelImpl2("X-Snap-Route-Tag", marshaller);
        authorizationHeader = new ChannelImpl2("Authorization", marshaller);
        metadataMarshaller = new Metadata();
    }
}
