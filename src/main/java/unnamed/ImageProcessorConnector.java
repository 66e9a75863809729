/*
 * A deferred call that connects the owner's output to the image processor when invoked and returns
 * the result after passing it through Assertions.checkNotNull. Nothing is cached, so each invoke
 * connects again.
 */
package unnamed;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.internal.*;

public final class ImageProcessorConnector extends AbstractLambda implements ZeroArgFunction {
    public final ImageProcessorMapper owner;
    public final ImageProcessor imageProcessor;

    public ImageProcessorConnector(ImageProcessorMapper owner, ImageProcessor imageProcessor) {
        super(0);
        this.owner = owner;
        this.imageProcessor = imageProcessor;
    }

    @Override
    public final Object invoke() {
        return Assertions.checkNotNull(imageProcessor.connectOutput(owner.output));
    }
}
