package unnamed;

public final class ByteStreamAccessor extends FunctionReference implements Action {
    public static final ByteStreamAccessor INSTANCE = new ByteStreamAccessor();

    public ByteStreamAccessor() {
        super(1, ProfileResponse.class, "byteStream", "byteStream()Ljava/io/InputStream;", 0);
    }

    @Override // unnamed.Action
    public final Object apply(Object obj) {
        return ((ProfileResponse) obj).source().inputStream();
    }
}
