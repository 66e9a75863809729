package unnamed;

/**
 * A marker interface that adds no members beyond Disposer.
 */
public interface SettingsMarker2 extends Disposer
{
}
