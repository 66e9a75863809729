package unnamed;

import com.belrorix.camerakit.ImageProcessor;

/**
 * Takes the {@link ImageProcessor} out of the second element of a pair.
 */
public final class ImageProcessorExtractor<T, R> implements ThrowingFunction {
    public static final ImageProcessorExtractor INSTANCE = new ImageProcessorExtractor<>();

    @Override
    public final Object apply(Object pair) {
        return (ImageProcessor) ((Pair2) pair).second;
    }
}
