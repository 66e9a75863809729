package unnamed;

public abstract class CollectionUtils {
}
