/*
 * Plain mutable holder of collaborators for a session builder, with every field public and set
 * from outside; it has no logic of its own.
 */
package unnamed;

import android.content.Context;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class AppConfigHolder extends BaseSessionBuilder {

    public ServiceStubFactory scheduler;

    public AbstractNamespace preferences;
    public DeviceInfo networkClient;
    public RetryPolicyHolder eventBus;
    public NoArgFunction<String> deviceIdProvider;
    public NoArgFunction<NetworkType> tokenProvider;

    public ApplicationInfo2 settings;
    public LibraryInfo analytics;
    public AppContext accountStore;
    public Context context2;

    /**
     * Atomic, so the current session config can be swapped or read across threads. sessionValid is
     * a boxed Boolean that stays null until assigned.
     */
    public AtomicReference<SourceConfig> sessionRef;
    public Boolean sessionValid;
}
