package unnamed;

public class LensEvent {
}
