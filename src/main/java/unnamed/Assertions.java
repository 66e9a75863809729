package unnamed;

public abstract class Assertions {
  public static final boolean ASSERTIONS_ENABLED = Assertions.class.desiredAssertionStatus();
}
