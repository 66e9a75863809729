package unnamed;

public interface AccessibleResource {
}
