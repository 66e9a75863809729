/*
 * Function reference to the SafeZipInputStream constructor; each apply wraps the given InputStream
 * in a new SafeZipInputStream.
 */
package unnamed;

import java.io.InputStream;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StreamDecoderFunction extends FunctionReferenceImpl implements ResultFunction {
	
	public static final StreamDecoderFunction INSTANCE = new StreamDecoderFunction();

	public StreamDecoderFunction() {
		// Arity 1, owner class, member name and JVM signature describing the referenced
		// constructor.
		super(1, SafeZipInputStream.class, "<init>", "<init>(Ljava/io/InputStream;)V", 0);
	}

	@Override
	public final Object apply(Object input) {
		InputStream inputStream = (InputStream) input;
		return new SafeZipInputStream(inputStream);
	}
}
