package unnamed;

public class ImageUri {
}
