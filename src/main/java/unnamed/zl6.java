package unnamed;

public interface zl6 {
}
