/*
 * Builds a PairStreamOperator from four Boolean value sources and a MediaComponent through the
 * static create method; INSTANCE is a shared instance.
 */
package unnamed;

public final class PairStreamFactory {
    public static final PairStreamFactory INSTANCE = new PairStreamFactory();

    public static Operator<ObservableProvider2, ObservableProvider2> create(ValueSource<Boolean> firstFlag, ValueSource<Boolean> secondFlag, ValueSource<Boolean> thirdFlag, ValueSource<Boolean> fourthFlag, MediaComponent info) {
        return new PairStreamOperator<>(firstFlag, secondFlag, thirdFlag, fourthFlag, info);
    }
}
