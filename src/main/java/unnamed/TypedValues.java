package unnamed;

import java.lang.reflect.Type;

public final class TypedValues {

	public static Options.OptionValue<Boolean> ofBoolean(boolean value) {
		return of(ValueType.BOOLEAN, value);
	}

	public static Options.OptionValue<Double> ofDouble() {
		return of(ValueType.DOUBLE, 10.0);
	}

	public static Options.OptionValue<Integer> ofInt(int value) {
		return of(ValueType.INTEGER, value);
	}

	public static Options.OptionValue<Long> ofLong(long value) {
		return of(ValueType.LONG, value);
	}

	public static <T extends Enum<T>> Options.OptionValue<String> ofEnum(T value) {
		return of(value.getDeclaringClass(), value.name());
	}

	public static Options.OptionValue<String> ofString(String value) {
		return of(ValueType.STRING, value);
	}

	public static <T> Options.OptionValue<T> of(Type type, T value) {
		return new Options.OptionValue<>(type, value);
	}
}
