package unnamed;

/** Base of the messages that keep the fields their schema does not know. */
public abstract class GeneticHandShaker3 {
    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.DEFAULT_INSTANCE;
}
