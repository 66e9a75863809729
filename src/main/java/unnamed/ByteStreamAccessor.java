/*
 * Function-reference singleton that maps a ResponseBody to an InputStream obtained from its
 * source.
 */
package unnamed;

import okhttp3.ResponseBody;

public final class ByteStreamAccessor extends FunctionReference implements Action {
    public static final ByteStreamAccessor INSTANCE = new ByteStreamAccessor();

    public ByteStreamAccessor() {
        // The arguments describe the referenced member: arity 1, owning class, member name and JVM
        // signature.
        super(1, ResponseBody.class, "byteStream", "byteStream()Ljava/io/InputStream;", 0);
    }

    @Override // unnamed.Action
    public final Object apply(Object obj) {
        return ((ResponseBody) obj).source().inputStream();
    }
}
