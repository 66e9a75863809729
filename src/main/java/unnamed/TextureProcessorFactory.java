/*
 * On invoke, creates a TextureProcessor on the component graph with a fixed result-texture name, a
 * no-op recyclable, this factory and every LSCoreManagerOutputType value.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.domain.LSCoreManagerOutputType;

public final class TextureProcessorFactory extends FunctionImpl implements NoArgFunction {
    public final RecordingController owner;
    public final ComponentGraph context;

    public TextureProcessorFactory(RecordingController controller, ComponentGraph componentGraph) {
        super(0);
        this.owner = controller;
        this.context = componentGraph;
    }

    @Override
    public final Object invoke() {
        // Enum values() returns a fresh array on each call, so each processor gets its own copy.
        LSCoreManagerOutputType[] values = LSCoreManagerOutputType.values();
        TextureProcessor processor = new TextureProcessor(this.context, "DefaultTextureProcessor#resultTexture", NoOpRecyclable.INSTANCE, this, values);
        StringBuilder sb = new StringBuilder("Created: ");
        sb.append(processor);
        return processor;
    }
}
