package unnamed;

public interface nj7 {
}
