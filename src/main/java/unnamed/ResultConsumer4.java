package unnamed;

/** Takes the identified results that a composed source pairs with it (like ResultConsumer5 for result events). */
public interface ResultConsumer4 extends ValueConsumer2<BaseIdentifiable> {
}
