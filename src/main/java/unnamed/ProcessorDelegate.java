/*
 * Implements Session.Processor by forwarding every input and output connection to the processor of
 * the owner's owner's lenses. The Closeable it returns is the one that processor returns.
 */
package unnamed;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.UserProcessor;

import java.io.Closeable;

public final class ProcessorDelegate implements Session.Processor {

    public final LazyUiStateProvider owner;

    @Override
    public final Closeable connectInput(AudioProcessor.Input input) {
        // The processor is looked up again on every call, so each connection goes to whatever
        // processor getLenses() returns at that moment rather than one captured at construction.
        return owner.owner.getLenses().getProcessor().connectInput(input);
    }

    public ProcessorDelegate(LazyUiStateProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {
        return owner.owner.getLenses().getProcessor().connectInput(input);
    }

    @Override
    public final Closeable connectInput(UserProcessor.Input input) {
        return owner.owner.getLenses().getProcessor().connectInput(input);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {
        return owner.owner.getLenses().getProcessor().connectOutput(output);
    }

}
