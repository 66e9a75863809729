package unnamed;

public abstract class LensNvResult<T> {
}
