package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

/**
 * Where the frames of an {@link AudioInput} go: the consumer its subscriber set last. Until one
 * subscribes, and after it closes, frames are dropped.
 */
public final class AudioFrameSource {
    public volatile Consumer<AudioProcessor.Input.Frame> frameConsumer = frame -> {
    };
}
