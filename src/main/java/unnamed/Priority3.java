package unnamed;

public interface Priority3 {
}
