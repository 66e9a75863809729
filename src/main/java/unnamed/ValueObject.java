package unnamed;

public abstract class ValueObject {
}
