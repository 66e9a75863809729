/*
 * Removes a request's handle from the listener's pending map by id and disposes it. If nothing is
 * stored under that id, as on a second run, it does nothing.
 */
package unnamed;


public final class UriRequestCanceller implements Task
{
    public final UriListener manager;
    public final UriRequest2 request;

    public UriRequestCanceller( final UriListener manager, final UriRequest2 request )
    {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void run()
    {
        final Disposable workHandle = manager.pendingRequests.remove( request.getId() );
        if ( workHandle != null )
        {
            workHandle.dispose();
        }
    }
}
