package unnamed;

public interface EnsureOwner {
}
