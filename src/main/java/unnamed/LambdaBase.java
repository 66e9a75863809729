package unnamed;

public abstract class LambdaBase {
}
