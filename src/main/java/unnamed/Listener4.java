package unnamed;

public interface Listener4 extends zx {
}
