package unnamed;

public abstract class PlatformBase extends BaseFactory {
}
