/*
 * Holds two shared mapping actions, one for camera state and one for events.
 */
package unnamed;

public abstract class StreamMappers {
    public static final Action<CameraStateInput, CameraStateOutput> firstMapper = CameraStateMapper2.INSTANCE;
    public static final Action<EventInput, EventOutput> secondMapper = EventStateMapper.INSTANCE;
}
