package unnamed;

public interface Checker {
    kl6<Boolean> observe(NonEmptyString nonEmptyString);
}
