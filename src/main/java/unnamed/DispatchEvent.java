package unnamed;

/** An event that a dispatch target accepts. */
public interface DispatchEvent {
}
