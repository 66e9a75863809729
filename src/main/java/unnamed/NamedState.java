package unnamed;

public abstract class NamedState {
}
