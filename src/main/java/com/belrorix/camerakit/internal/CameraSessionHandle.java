/*
 * Forwards each processor connection of a session to a processor fetched from the session at call
 * time. Image, audio, user, location, safe-render-area and media inputs, image outputs and
 * capability observation go to the lenses processor. Legal inputs, legal result observation and
 * waitFor go to the legal processor instead. Each connect or observe call returns the delegate's
 * Closeable unchanged, so the caller disconnects through the delegate itself.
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

/**
 * The processor of a session. Every call looks up the session's lenses processor (or its legal
 * processor) afresh, so connections go to the processor current at call time, never a cached one.
 */
public final class CameraSessionHandle implements Session.Processor {
    /**
     * The session is fixed for this handle's life, but the processors it yields are fetched again
     * on every call.
     */
    public final CameraSession session;

    public CameraSessionHandle(CameraSession session) {
        this.session = session;
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {
        return session.getLenses().getProcessor().connectInput(input);
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input, Set options) {
        // The options set is passed through as given; this class reads none of it.
        return session.getLenses().getProcessor().connectInput(input, options);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {
        return session.getLenses().getProcessor().connectOutput(output);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output, Set options) {
        return session.getLenses().getProcessor().connectOutput(output, options);
    }

    @Override
    public final Closeable observeRequiredCapabilities(Consumer onCapabilitiesRequested) {
        // Capability requests are observed on the lenses processor, not on the legal one.
        return session.getLenses().getProcessor().observeRequiredCapabilities(onCapabilitiesRequested);
    }

    @Override
    public final Closeable connectInput(AudioProcessor.Input input) {
        return session.getLenses().getProcessor().connectInput(input);
    }

    @Override
    public final Closeable connectInput(UserProcessor.Input input) {
        return session.getLenses().getProcessor().connectInput(input);
    }

    @Override
    public final Closeable connectInput(LocationProcessor.Input input) {
        return session.getLenses().getProcessor().connectInput(input);
    }

    @Override
    public final Closeable connectInput(SafeRenderAreaProcessor.Input input) {
        return session.getLenses().getProcessor().connectInput(input);
    }

    @Override
    public final Closeable connectInput(MediaProcessor.Input input) {
        return session.getLenses().getProcessor().connectInput(input);
    }

    @Override
    public final Closeable connectInput(LegalProcessor.Input input) {
        // Legal inputs skip the lenses and go straight to the session's legal processor.
        return session.getLegalProcessor().connectInput(input);
    }

    @Override
    public final Closeable observe(Consumer onResult) {
        return session.getLegalProcessor().observe(onResult);
    }

    @Override
    public final void waitFor(LegalProcessor.Input.RequestUpdate requestUpdate, Consumer onResult) {
        // Nothing is returned here, so the outcome reaches the caller through onResult.
        session.getLegalProcessor().waitFor(requestUpdate, onResult);
    }
}
