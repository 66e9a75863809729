package unnamed;

public interface wi7 {
}
