package unnamed;

/** A function of one argument, run through invoke. */
public interface Action1<P, R> {
    R invoke(P p);
}
