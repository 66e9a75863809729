package unnamed;

public interface et6 {
}
