package unnamed;

/** Base of the static asset sources. */
public abstract class StaticSource extends AssetSource {
}
