package unnamed;

import java.io.File;

public final class ToUriFunction extends fd7 implements jc7 {
    public static final ToUriFunction INSTANCE = new ToUriFunction();

    public ToUriFunction() {
        super(1, DirectoryHashes.class, "toUri", "toUri(Ljava/io/File;)Lcom/belrorix/lenses/common/Uri$Local$File;", 1);
    }

    @Override
    public final Object a(Object obj) {
        return DirectoryHashes.toUri((File) obj);
    }
}
