/*
 * Hands out same-type single and maybe stream transformers, chosen by a key of type I.
 */
package unnamed;

public interface ObservableTransformerProvider<I> {
    <T> StreamTransformer3<T, T> singleTransformer(I schedulerKey);

    <T> StreamTransformer2<T, T> maybeTransformer(I schedulerKey);
}
