/*
 * Glide ModelLoader that serves a GuardedInputStream model as its own InputStream data. The
 * fetcher hands the model straight to the callback, keyed by an ObjectKey of the model and
 * reported as a LOCAL source.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public final class GuardedInputStreamLoader implements ModelLoader<GuardedInputStream, InputStream>
{
    @Override
    public LoadData<InputStream> buildLoadData(final GuardedInputStream model, int width, int height, Options options)
    {
        // The stream is its own data.
        return new LoadData<>(new ObjectKey(model), new DataFetcher<InputStream>()
        {
            @Override
            public void loadData(Priority priority, DataCallback<? super InputStream> callback)
            {
                // Delivers on the calling thread as soon as asked; the priority is not used.
                callback.onDataReady(model);
            }

            // cleanup and cancel do nothing, so this fetcher never closes the stream it delivered.
            @Override
            public void cleanup()
            {
            }

            @Override
            public void cancel()
            {
            }

            @Override
            public Class<InputStream> getDataClass()
            {
                return InputStream.class;
            }

            @Override
            public DataSource getDataSource()
            {
                return DataSource.LOCAL;
            }
        });
    }

    /**
     * Accepts every GuardedInputStream; width, height and options play no part in loading.
     */
    @Override
    public boolean handles(GuardedInputStream model)
    {
        return true;
    }
}
