package unnamed;

public interface to0 {
}
