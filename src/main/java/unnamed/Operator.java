package unnamed;

public interface Operator<Upstream, Downstream> {
    StreamSource<Downstream> apply(Observable2<Upstream> observable2);
}
