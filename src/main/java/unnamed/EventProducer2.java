package unnamed;

/** Takes in the values it is to emit. */
public interface EventProducer2 {
    void onNext(Object value);
}
