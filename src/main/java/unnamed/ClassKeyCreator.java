package unnamed;

/**
 * Maps any input to a new {@link ClassKey}.
 */
public final class ClassKeyCreator<T, R> implements Function {

    //Singleton
    public static final ClassKeyCreator INSTANCE = new ClassKeyCreator<>();

    @Override
    public final Object apply(Object input){
        return new ClassKey(false);
    }
}
