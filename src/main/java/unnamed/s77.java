package unnamed;

public class s77 {
}
