package unnamed;

public interface Source2<T> extends ao6<T>, gq7 {
}
