package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

public final class GuardedInputStreamLoader implements ModelLoader<GuardedInputStream, InputStream>
{
}
