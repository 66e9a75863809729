/*
 * Builds a ConfigBuilder4 for a consumer, which becomes both the builder's consumer and its owner.
 * The state stream starts with InitialState.INSTANCE, events default to EMPTY and camera states to
 * a single CameraState.EMPTY.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ObserverFactory {
    public static ConfigBuilder4 create(ConfigConsumer consumer) {

        ConfigBuilder4 config = ExplorerComponent3.createBuilder();
        ConfigBuilder4Impl builder2 = (ConfigBuilder4Impl) config;
        // A null consumer throws a NullPointerException before any field is set.
        if (consumer == null) {
            throw null;
        }
        builder2.consumer = consumer;
        config.owner = consumer;
        Observable2 obs = Observable2.just((Object) InitialState.INSTANCE);
        if (obs == null) {
            throw null;
        }
        builder2.observable = obs;
        return builder2.withEvents(Preconditions2.checkNotNull(EmptyValue.EMPTY)).withCameraStates(Observable2.just(CameraState.EMPTY));
    }
}
