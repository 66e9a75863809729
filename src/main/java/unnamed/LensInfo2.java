package unnamed;

public class LensInfo2 {
    /** The lens id and the source the lens came from; two infos name the same lens when both match. */
    public Object id;
    public Object source;

    public Object getSource() {
        return source;
    }
}
