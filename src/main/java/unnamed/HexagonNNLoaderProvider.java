/*
 * Supplier that refuses to run on the main thread and otherwise returns HexagonNNLoader.get(),
 * shared through the INSTANCE singleton.
 */
package unnamed;

import com.snapcv.fastdnn.HexagonNNLoader;

public final class HexagonNNLoaderProvider extends AbstractLambda implements ResultSupplier {
    public static final HexagonNNLoaderProvider INSTANCE = new HexagonNNLoaderProvider();

    public HexagonNNLoaderProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MainThread.assertNotMainThread();
        return HexagonNNLoader.get();
    }
}
