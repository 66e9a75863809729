package unnamed;

public interface Reducer extends BiResultFunction<ComponentProvider, ValueHolder2, CompletableSource> {
}
