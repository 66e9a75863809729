package unnamed;

/** Function with 12 arguments. */
public interface Function13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends
    Function5<R> {}
