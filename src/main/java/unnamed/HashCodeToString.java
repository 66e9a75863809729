/*
 * Maps a KeyedItem to its hash code as decimal text, so a hash of -5 becomes "-5".
 */
package unnamed;

public final class HashCodeToString extends AbstractLambda implements ResultFunction
{
    public static final HashCodeToString INSTANCE = new HashCodeToString();

    public HashCodeToString()
    {
        super( 1 );
    }

    @Override
    public final Object apply( Object obj )
    {
        return String.valueOf( ( ( KeyedItem ) obj ).hashCode() );
    }
}
