package unnamed;

public abstract class Constants {
    public static final ConstantsImpl INSTANCE = new ConstantsImpl();
}
