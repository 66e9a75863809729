package unnamed;

public interface w37 {
}
