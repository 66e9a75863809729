package unnamed;

public class et {
}
