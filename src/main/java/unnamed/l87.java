package unnamed;

public class l87<T> {
}
