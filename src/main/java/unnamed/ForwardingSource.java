/*
 * A BufferSource that forwards reading, closing and timeouts to a wrapped source. Subclasses
 * override only the calls they need to change.
 */
package unnamed;

public abstract class ForwardingSource
        implements BufferSource
{
    public final BufferSource delegate;

    public ForwardingSource( BufferSource delegate )
    {
        // A null delegate is refused at once, so every forwarded call can use the field without a
        // check.
        if ( delegate == null )
        {
            throw new IllegalArgumentException( "delegate == null" );
        }
        this.delegate = delegate;
    }

    @Override
    public long read(final OkioBuffer sink, final long n) {
        return this.delegate.read(sink, n);
    }

    @Override
    public void close()
    {
        delegate.close();
    }

    @Override
    public OkioTimeout timeout()
    {
        return delegate.timeout();
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
