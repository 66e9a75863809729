/*
 * Static factories that pair a value with its type descriptor to build NamedOption.OptionValue
 * instances.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypedValues {

	public static NamedOption.OptionValue<Boolean> ofBoolean(boolean value) {
		return of(ValueType.BOOLEAN, value);
	}

	public static NamedOption.OptionValue<Double> ofDouble() {
		// Takes no argument and always produces the value 10.0.
		return of(ValueType.DOUBLE, 10.0);
	}

	public static NamedOption.OptionValue<Integer> ofInt(int value) {
		return of(ValueType.INTEGER, value);
	}

	public static NamedOption.OptionValue<Long> ofLong(long value) {
		return of(ValueType.LONG, value);
	}

	public static <T extends Enum<T>> NamedOption.OptionValue<String> ofEnum(T value) {
		// An enum is stored by its constant name, with the enum's declaring class as the type, so
		// an option holds a String rather than the constant itself.
		return of(value.getDeclaringClass(), value.name());
	}

	public static NamedOption.OptionValue<String> ofString(String value) {
		return of(ValueType.STRING, value);
	}

	private static <T> NamedOption.OptionValue<T> of(ValueType type, T value) {
		return new NamedOption.OptionValue<>(type, value);
	}

	public static <T> NamedOption.OptionValue<T> of(Type type, T value) {
		return new NamedOption.OptionValue<>(type, value);
	}
}
