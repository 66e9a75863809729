package unnamed;

/** The logged-in auth event that carries the token of the request it answers. */
public class LoggedInEvent2 implements AuthEvent {
    public final NonEmptyString b;

    public LoggedInEvent2(NonEmptyString b) {
        this.b = b;
    }
}
