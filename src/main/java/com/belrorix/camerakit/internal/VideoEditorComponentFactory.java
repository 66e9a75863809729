/*
 * Assembles a video editor. Each build first builds a video player component, then gives
 * VideoEditorImpl that component's observable after k(), this factory, the player from its
 * provider, and the component itself.
 */
package com.belrorix.camerakit.internal;

public final class VideoEditorComponentFactory implements Builder3 {
    public final SingleParamFunction cameraRollUriExtractor;
    public final VideoEditorUseCase videoEditorUseCase;
    public final ConsumerFunction playbackPositionConsumer;
    public final Builder3 videoPlayerComponentBuilder;

    @Override
    public final Object build() {
        // The built component must also be a VideoPlayerComponentImpl, because its
        // videoPlayerProvider is read directly. Any other implementation fails the cast.
        VideoPlayerComponent videoPlayerComponent = (VideoPlayerComponent) videoPlayerComponentBuilder.build();
        return new VideoEditorImpl(videoPlayerComponent.asObservable().k(),
                this,
                (VideoPlayer) ((VideoPlayerComponentImpl) videoPlayerComponent).videoPlayerProvider.get(),
                videoPlayerComponent);
    }

    /**
     * The builder is stored as a Builder3, so build relies only on its build method.
     */
    public VideoEditorComponentFactory(VideoEditorUseCase videoEditorUseCase, VideoPlayerComponentBuilder videoPlayerComponentBuilder, ConsumerFunction playbackPositionConsumer, SingleParamFunction cameraRollUriExtractor) {
        this.videoEditorUseCase = videoEditorUseCase;
        this.videoPlayerComponentBuilder = videoPlayerComponentBuilder;
        this.playbackPositionConsumer = playbackPositionConsumer;
        this.cameraRollUriExtractor = cameraRollUriExtractor;
    }
}
