package unnamed;

public abstract class FunctionImpl {
}
