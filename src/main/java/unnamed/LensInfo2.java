package unnamed;

public class LensInfo2 {
}
