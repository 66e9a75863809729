/*
 * Connects a camera-kit audio input to the session's audio source, allowing one live connection at
 * a time.
 */
package unnamed;

import com.belrorix.camerakit.AudioProcessor;

import java.io.Closeable;

public final class CameraAudioProcessor implements AudioProcessor {
    public final AudioSession session;

    public CameraAudioProcessor(AudioSession audioSession) {
        this.session = audioSession;
    }

    @Override
    public Closeable connectInput(AudioProcessor.Input audioProcessorInput) {
        // When a stored connection exists and its g() is false, another input is still attached,
        // so a no-op Closeable is returned and nothing is subscribed.
        Disposable current = this.session.inputConnection.get();
        if (current == null || current.g()) {
            new StringBuilder("connectInput(").append(audioProcessorInput).append(')');
        } else {
            new StringBuilder("connectInput(").append(audioProcessorInput).append("), connected to another input already");
            return NoOpCloseable2.INSTANCE;
        }
        EngineType engineType = EngineType.DALMENIX;
        // The subscription is saved in inputConnection so later calls see it, and closing the
        // returned Closeable ends that same Disposable.
        Disposable disposable = LensUtils.wrap(this.session.audioSource.flatMap(new InputConnector(audioProcessorInput))).subscribe();
        DisposableHelper.c(this.session.inputConnection.reference, disposable);
        return new DisposableCloseable(disposable);
    }
}
