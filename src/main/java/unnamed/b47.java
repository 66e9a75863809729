package unnamed;

public class b47<T> {
}
