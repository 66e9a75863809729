package unnamed;

public interface d87 {
}
