/*
 * Session.Processor that accepts every input, output and observer and does nothing with them. Each
 * method checks its arguments and then returns the shared NoOpCloseable.INSTANCE, with two
 * exceptions. The two Set overloads hand off to ImageProcessor.DefaultImpls, and waitFor returns
 * nothing and never calls its consumer. No state is kept, so the single INSTANCE can serve every
 * session.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.LocationProcessor;
import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.SafeRenderAreaProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.UserProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Set;
import unnamed.*;

public final class NoOpSessionProcessor implements Session.Processor {
    public static final NoOpSessionProcessor INSTANCE = new NoOpSessionProcessor();

    @Override
    public final Closeable connectInput(ImageProcessor.Input input, Set set) {
        // Passes this processor along with the input and the set. Whatever Closeable the default
        // logic returns is passed back unchanged.
        return ImageProcessor.DefaultImpls.connectInput(this, input, set);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output, Set set) {
        return ImageProcessor.DefaultImpls.connectOutput(this, output, set);
    }

    @Override
    public final Closeable connectInput(AudioProcessor.Input input) {
        Preconditions3.checkNotNullParameter(input, "input");
        // Every connect method returns the same handle object. Callers cannot tell connections
        // apart by their Closeable, and closing it has no connection here to undo.
        return NoOpCloseable.INSTANCE;
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {
        Preconditions3.checkNotNullParameter(input, "input");
        return NoOpCloseable.INSTANCE;
    }

    @Override
    public final Closeable connectInput(LegalProcessor.Input input) {
        Preconditions3.checkNotNullParameter(input, "input");
        return NoOpCloseable.INSTANCE;
    }

    @Override
    public final Closeable connectInput(LocationProcessor.Input input) {
        Preconditions3.checkNotNullParameter(input, "input");
        return NoOpCloseable.INSTANCE;
    }

    @Override
    public final Closeable connectInput(MediaProcessor.Input input) {
        Preconditions3.checkNotNullParameter(input, "input");
        return NoOpCloseable.INSTANCE;
    }

    @Override
    public final Closeable connectInput(SafeRenderAreaProcessor.Input input) {
        Preconditions3.checkNotNullParameter(input, "input");
        return NoOpCloseable.INSTANCE;
    }

    @Override
    public final Closeable connectInput(UserProcessor.Input input) {
        Preconditions3.checkNotNullParameter(input, "input");
        return NoOpCloseable.INSTANCE;
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {
        Preconditions3.checkNotNullParameter(output, "output");
        return NoOpCloseable.INSTANCE;
    }

    @Override
    public final Closeable observe(Consumer consumer) {
        // The consumer is neither stored nor called, so observers never receive a result from this
        // processor.
        Preconditions3.checkNotNullParameter(consumer, "onResult");
        return NoOpCloseable.INSTANCE;
    }

    @Override
    public final Closeable observeRequiredCapabilities(Consumer consumer) {
        // Works like observe: no capability request is ever delivered.
        Preconditions3.checkNotNullParameter(consumer, "onCapabilitiesRequested");
        return NoOpCloseable.INSTANCE;
    }

    @Override
    public final void waitFor(LegalProcessor.Input.RequestUpdate requestUpdate, Consumer consumer) {
        // Returns without calling the consumer, so code waiting for the result callback gets
        // nothing from here.
        Preconditions3.checkNotNullParameter(requestUpdate, "requestUpdate");
        Preconditions3.checkNotNullParameter(consumer, "onResult");
    }
}
