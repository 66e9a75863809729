/*
 * Maps a Long to whether it is below the configured threshold. With a threshold of 30, input 29
 * gives true and 30 gives false.
 */
package unnamed;

public final class FrameThresholdMapper<T, R> implements ThrowingFunction
{
    public final FrameThresholdConfig config;

    public FrameThresholdMapper( final FrameThresholdConfig config )
    {
        this.config = config;
    }

    @Override
    public Object apply( final Object input )
    {
        return ( ( Long ) input ) < config.threshold;
    }
}
