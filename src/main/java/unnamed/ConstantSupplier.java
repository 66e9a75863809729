/*
 * Supplier that always returns the instance fixed at construction. Two suppliers are equal when
 * Objects2.areEqual holds for their instances. The hash is taken over a one-element array, so a
 * null instance is allowed and hashes to 31.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public class ConstantSupplier<T> implements dm<T>, Serializable {
	public final T instance;

	public ConstantSupplier(T instance) {
		this.instance = instance;
	}

	public T get() {
		return instance;
	}

	public String toString() {
		return TextUtils2.newBuilder("Suppliers.ofInstance(")
				.append(instance)
				.append(")")
				.toString();
	}

	public boolean equals(Object obj) {
		if (obj instanceof ConstantSupplier) {
			ConstantSupplier<?> that = (ConstantSupplier) obj;
			return Objects2.areEqual(this.instance, that.instance);
		} else {
			return false;
		}
	}

	public int hashCode() {
		return Arrays.hashCode(new Object[]{this.instance});
	}
}
