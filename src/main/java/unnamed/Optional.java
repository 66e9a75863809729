package unnamed;

public abstract class Optional {
}
