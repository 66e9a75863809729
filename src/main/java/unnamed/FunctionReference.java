package unnamed;

public abstract class FunctionReference {
}
