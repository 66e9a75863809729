package unnamed;

public interface KeyDescriptor {
}
