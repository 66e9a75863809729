package unnamed;

public class qq {
}
