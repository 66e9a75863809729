package unnamed;

public abstract class DisplayState {
}
