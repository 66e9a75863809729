package unnamed;

/** Interface for objects that convert between two different JVM types.
 * */
public interface Converter<F, T>{
    T convert(F from);

    @Override
    boolean equals(Object obj);
}
