package unnamed;

public interface Observer5 {
}
