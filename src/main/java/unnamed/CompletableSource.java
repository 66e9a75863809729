package unnamed;

public abstract class CompletableSource {
}
