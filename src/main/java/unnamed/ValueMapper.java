package unnamed;

public interface ValueMapper<V, T> extends jc7<V, T> {

}
