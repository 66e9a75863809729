package unnamed;

public class d37<T> {
}
