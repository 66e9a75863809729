package unnamed;

/** Base of the media events that carry a handle, such as {@link Handle}. */
public abstract class BaseHandle {
}
