package unnamed;

public abstract class hd7 {
}
