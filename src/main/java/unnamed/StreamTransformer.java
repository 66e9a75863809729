package unnamed;

public interface StreamTransformer extends jc7<IntPair, IntPair> {
}
