/*
 * Factory whose get loads the native libraries first, then returns ThreadPools.named for the name
 * native-network-manager.
 */
package unnamed;

public final class NativeNetworkManagerProvider<T> implements Factory2 {
    public static final NativeNetworkManagerProvider INSTANCE = new NativeNetworkManagerProvider<>();

    @Override
    public final Object get() {
        ThreadPools pools = ThreadPools.INSTANCE;
        NativeLibraries.load();
        return ThreadPools.named("native-network-manager");
    }
}
