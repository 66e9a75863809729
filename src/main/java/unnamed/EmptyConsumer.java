/*
 * Shared consumer that discards every value, usable wherever any of its three consumer interfaces
 * is expected.
 */
package unnamed;

public final class EmptyConsumer implements RxConsumer<Object>, com.belrorix.camerakit.internal.ValueConsumer3, ValueConsumer2<Object> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public final void accept(Object it) {
    }

    @Override
    public final String toString() {
        return "EmptyConsumer";
    }

}
