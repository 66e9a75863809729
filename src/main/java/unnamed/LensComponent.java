package unnamed;

public class LensComponent {
}
