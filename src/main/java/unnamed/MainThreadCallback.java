/*
 * Posts a callback with the stored value onto a Handler's queue.
 */
package unnamed;

import android.os.Handler;

public final class MainThreadCallback<T>
{
    public final Handler handler;

    public final T value;
    public boolean cancelled;

    public MainThreadCallback( final Handler handler, final T value )
    {
        this.handler = handler;
        this.value = value;
    }

    public final void post( final RxConsumer<T> callback )
    {
        handler.post( () ->
        {
            // Checked when the posted code runs, not when it is posted, so setting cancelled in
            // between drops the call.
            if ( cancelled )
            {
                return;
            }

            callback.accept( value );
        } );
    }


}
