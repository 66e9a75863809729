package unnamed;

public interface BiCombiner<T, R, U> {
    U apply(T first, U second);
    U invoke(T one, U two);
}
