/*
 * Builds the channel a client uses to reach its remote gateway and creates the interceptor that
 * carries locale information. buildChannel fills a ManagedChannelBuilder with host, authority,
 * user agent, TLS and idle timeout. It then derives a transport factory, socket factory and
 * interceptor list from that builder and wraps the resulting ChannelImpl in a ChannelWrapper. The
 * static metadata keys name request headers for use elsewhere.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public abstract class ChannelFactory {

    /**
     * Request header keys, each marshalled as an ASCII string.
     */
    public static final MetadataKey<String> ATTESTATION_KEY = MetadataKey.of("x-snapchat-att", Metadata2.ASCII_MARSHALLER);
    public static final MetadataKey<String> OAUTH_CLIENT_ID_KEY = MetadataKey.of("X-Snap-SDK-OAuth-Client-Id", Metadata2.ASCII_MARSHALLER);
    public static final MetadataKey<String> LCA_KEY = MetadataKey.of("SC-LCA-1", Metadata2.ASCII_MARSHALLER);
    public static final MetadataKey<String> ACCEPT_LANGUAGE_KEY = MetadataKey.of("Accept-Language", Metadata2.ASCII_MARSHALLER);
    public static final MetadataKey<String> CACHE_CONTROL_KEY = MetadataKey.of("Cache-Control", Metadata2.ASCII_MARSHALLER);
    /**
     * One Metadata2 instance shared through this static field.
     */
    public static final Metadata2 METADATA = new Metadata2();

    /**
     * Builds a TLS channel to the gateway of the given client on port 443, using the default host when
     * the client sets none.
     *
     * @return The channel, sending the client metadata as user agent.
     */
    public static final ChannelWrapper buildChannel(DeviceInfo deviceInfo) {
        StringBuilder builder = new StringBuilder().append("Client metadata: \n");
        builder.append('\u2514');
        builder.append('-');
        builder.append(deviceInfo.appInfo);
        builder.append(", \n");
        builder.append('\u2514');
        builder.append('-');
        builder.append(deviceInfo.kitInfo);

        // The device info's own toString becomes the user agent set below.
        String clientMetadataString = deviceInfo.toString();
        new StringBuilder().append("User-Agent: [").append(clientMetadataString).append(']');

        StringBuilder gatewayStringBuilder = new StringBuilder();
        // With no gateway configured the fixed default host is used, giving
        // "grpc.service.example:443".
        String g = deviceInfo.appInfo.remoteServiceGateway;
        if (g == null) {
            g = "grpc.service.example";
        }
        String gatewayString = gatewayStringBuilder.append(g).append(":443").toString();

        // Fails fast with a ProviderException when no channel provider is registered, before any
        // builder is created.
        if (ManagedChannelProvider2.provider == null) {
            throw new ProviderException("No functional channel service provider found. "
                    + "Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded "
                    + "artifact");
        }
        ManagedChannelBuilder channelBuilder = new ManagedChannelBuilder(gatewayString);

        // The authority override is only set when the client supplies one, and it is passed
        // through ChannelUtil.checkAuthority first.
        String authority = deviceInfo.appInfo.remoteServiceAuthority;
        if (authority != null) {
            channelBuilder.authorityOverride = ChannelUtil.checkAuthority(authority);
        }
        channelBuilder.userAgent = clientMetadataString;
        channelBuilder.negotiationType = NegotiationType.TLS;
        TimeUnit unit = TimeUnit.SECONDS;
        long l = 120;
        Checks.checkArgumentObject(l > 0L, "idle timeout is %s, but must be positive", l);
        // Timeouts of 30 days or more disable idling (-1). Otherwise the value is raised to at
        // least the minimum. For 120 seconds, toDays gives 0, so the result is max(120000 ms,
        // MIN_IDLE_TIMEOUT_MILLIS).
        channelBuilder.idleTimeoutMillis = unit.toDays(l) >= 30 ? -1 : Math.max(unit.toMillis(l), ChannelDefaults.MIN_IDLE_TIMEOUT_MILLIS);

        // The direct executor is wrapped as a constant pool; the default pool is used only if that
        // instance is null.
        DirectExecutor executor = DirectExecutor.INSTANCE;
        if (executor != null) {
            channelBuilder.executorPool = new ConstantValue<>(executor);
        } else {
            channelBuilder.executorPool = ChannelDefaults.DEFAULT_EXECUTOR_POOL;
        }

        Object wrapperLogger = ChannelWrapper.LOGGER;
        Object implLogger = ChannelImpl.LOGGER;
        // Keepalive counts as enabled whenever its time is anything other than Long.MAX_VALUE.
        boolean keepAliveEnabled = channelBuilder.keepAliveTimeNanos != Long.MAX_VALUE;
        Executor transportExecutor = channelBuilder.transportExecutor;
        ScheduledExecutorService scheduledExecutorService = channelBuilder.scheduledExecutorService;
        SocketFactory socketFactory = channelBuilder.socketFactory;
        // Ordinal 0 builds an SSL socket factory, ordinal 1 uses no SSL factory, and any other
        // ordinal throws.
        int ordinal = channelBuilder.negotiationType.ordinal();
        SSLSocketFactory sslSocketFactory;
        if (ordinal != 0) {
            if (ordinal != 1) {
                String message = "Unknown negotiation type: " + channelBuilder.negotiationType;
                throw new RuntimeException(message);
            }
            sslSocketFactory = null;
        } else {
            try {
                // When the builder has no SSL factory yet, one is taken from the platform
                // provider's "Default" SSLContext and stored on the builder. A
                // GeneralSecurityException from this lookup becomes a RuntimeException.
                if (channelBuilder.sslSocketFactory == null) {
                    channelBuilder.sslSocketFactory = SSLContext.getInstance("Default", TlsPlatform.get().provider).getSocketFactory();
                }
                sslSocketFactory = channelBuilder.sslSocketFactory;
            } catch (GeneralSecurityException e) {
                throw new RuntimeException("TLS Provider failure", e);
            }
        }
        HostnameVerifier hostnameVerifier = channelBuilder.hostnameVerifier;
        ConnectionSpec2 connectionSpec = channelBuilder.connectionSpec;
        int maxMessageSize = channelBuilder.maxMessageSize;
        long keepAliveTimeNanos = channelBuilder.keepAliveTimeNanos;
        long keepAliveTimeoutNanos = channelBuilder.keepAliveTimeoutNanos;
        int flowControlWindow = channelBuilder.flowControlWindow;
        boolean keepAliveWithoutCalls = channelBuilder.keepAliveWithoutCalls;
        int maxInboundMetadataSize = channelBuilder.maxInboundMetadataSize;
        TransportTracerFactory transportTracerFactory = channelBuilder.transportTracerFactory;
        // The transport factory receives a snapshot of the builder's transport settings plus the
        // SSL factory chosen above.
        TransportFactory transportFactory = new TransportFactory(transportExecutor, scheduledExecutorService, socketFactory,
                sslSocketFactory, hostnameVerifier, connectionSpec, maxMessageSize, keepAliveEnabled, keepAliveTimeNanos,
                keepAliveTimeoutNanos, flowControlWindow, keepAliveWithoutCalls, maxInboundMetadataSize, transportTracerFactory);
        BackoffProvider backoffProvider = new BackoffProvider();
        SharedResourcePool executorPool = SharedResourcePool.forResource(ChannelUtil.SHARED_CHANNEL_EXECUTOR);
        Supplier2<Stopwatch2> stopwatchSupplier = ChannelUtil.STOPWATCH_SUPPLIER;
        List builderInterceptors = channelBuilder.interceptors;
        // Copies the builder's interceptors so that the census interceptors added below do not
        // change the builder's own list.
        List interceptors = new ArrayList<>(builderInterceptors);
        // censusEnabled ends up true if either stats or tracing is requested, even when the
        // reflective lookup fails.
        channelBuilder.censusEnabled = false;
        if (channelBuilder.statsEnabled) {
            channelBuilder.censusEnabled = true;
            ClientInterceptor interceptor;
            try {
                // The census stats interceptor is loaded by reflection with the three recording
                // flags. A missing class or method is logged at FINE, and the channel is then
                // built without it.
                interceptor = (ClientInterceptor) Class.forName("io.grpc.census.InternalCensusStatsAccessor")
                        .getDeclaredMethod("getClientInterceptor", boolean.class, boolean.class, boolean.class)
                        .invoke(null, channelBuilder.statsRecordStarted, channelBuilder.statsRecordFinished,
                                channelBuilder.statsRecordRealTime);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                ChannelDefaults.LOGGER.log(Level.FINE, "Unable to apply census stats", e);
                interceptor = null;
            }
            if (interceptor != null) {
                // Insertion at index 0 places this interceptor ahead of every interceptor copied
                // from the builder.
                interceptors.add(0, interceptor);
            }
        }
        if (channelBuilder.tracingEnabled) {
            channelBuilder.censusEnabled = true;
            ClientInterceptor interceptor;
            try {
                // The tracing interceptor also goes to index 0, so when both are enabled it sits
                // before the stats interceptor.
                interceptor = (ClientInterceptor) Class.forName("io.grpc.census.InternalCensusTracingAccessor")
                        .getDeclaredMethod("getClientInterceptor").invoke(null);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                ChannelDefaults.LOGGER.log(Level.FINE, "Unable to apply census stats", e);
                interceptor = null;
            }
            if (interceptor != null) {
                interceptors.add(0, interceptor);
            }
        }
        TimeProvider2 timeProvider = TimeProvider2.SYSTEM;
        // The channel uses the system time provider, the shared channel executor pool and the
        // combined interceptor list.
        ChannelImpl channel = new ChannelImpl(channelBuilder, transportFactory, backoffProvider, executorPool,
                stopwatchSupplier, interceptors, timeProvider);
        return new ChannelWrapper(channel);
    }

    /**
     * Reads the default locale's language tag once, at creation, and passes it together with the
     * locale supplier and application info to a new LocaleInterceptor.
     */
    public static final ClientInterceptor createLocaleInterceptor(ResultSupplier<String> currentLocale, ApplicationInfo2 applicationInfo) {
        String languageTag = Locale.getDefault().toLanguageTag();
        return new LocaleInterceptor(currentLocale, applicationInfo, languageTag);
    }
}
