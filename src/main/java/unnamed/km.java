package unnamed;

public abstract class km<T> {
    public km() {
    }

    public km(int p0, int p1) { // LCTODO
    }


}
