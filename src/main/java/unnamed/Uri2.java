package unnamed;

public class Uri2 {
}
