/*
 * One shared instance stands for the missing value. or gives back the default it is handed, map
 * returns this same instance without calling the function, get throws, and orNull yields null.
 */
package unnamed;

/** The MaybeValue that holds nothing. */
public final class AbsentResponse extends MaybeValue<Object> {
    public static final AbsentResponse INSTANCE = new AbsentResponse();

    private AbsentResponse() {
    }

    @Override
    public Object or(Object defaultValue) {
        // A null default is refused, so or never returns null from here; callers who want null use
        // orNull.
        if (defaultValue == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }
        return defaultValue;
    }

    @Override
    public <V> MaybeValue<V> map(Converter<? super Object, V> function) {
        if (function == null) {
            throw new NullPointerException();
        }
        // The unchecked double cast holds because an absent value carries no element of any type.
        return (MaybeValue<V>) (MaybeValue) this;
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public Object orNull() {
        return null;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
