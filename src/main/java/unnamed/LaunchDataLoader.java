/*
 * Looks up the cached launch data for one lens and returns it as bytes. Custom data is encoded
 * through the owner's payload encoder, empty data maps to shared empty bytes, and missing data
 * gets the fallback bytes.
 */
package unnamed;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.Callable;

public final class LaunchDataLoader<V> implements Callable<byte[]> {

    public final LensLaunchDataMapper owner;
    public final NonEmptyString lensRef;

    @Override
    public byte[] call() {
        LensesComponent.Lens.LaunchData launchData = owner.launchDataCache.get(lensRef.value);
        // A cache miss skips straight to the fallback bytes.
        if (launchData != null) {
            byte[] launchBytes;
            if (launchData instanceof CustomLaunchData) {
                launchBytes = owner.payloadEncoder.get().encode(((CustomLaunchData) launchData).payload).getBytes();
            } else if (launchData instanceof LensesComponent.Lens.LaunchData.Empty) {
                launchBytes = LaunchDataBytes.EMPTY;
            } else {
                // Any other LaunchData subtype throws, naming its Kotlin class in the message.
                StringBuilder builder = TextUtils2.newBuilder("Unsupported LaunchData: [");
                throw new IllegalArgumentException(builder
                        .append(ClassReflection.FACTORY.kotlinClassOf(launchData.getClass()))
                        .append(']')
                        .toString());
            }
            // A null byte result also falls through to the fallback instead of being returned.
            if (launchBytes != null) {
                return launchBytes;
            }
        }
        return LaunchBytes.FALLBACK;
    }

    public LaunchDataLoader(LensLaunchDataMapper owner, NonEmptyString lensRef) {
        this.owner = owner;
        this.lensRef = lensRef;
    }

}
