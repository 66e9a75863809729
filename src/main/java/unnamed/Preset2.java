/*
 * Value type wrapping a preset index: two Preset2 objects are equal exactly when their indexes
 * match, the hash is the index itself, and toString renders, for example, Preset(index=3).
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class Preset2 extends AssetRequest
{
    
    public final int index;
    
    @Override
    public final boolean equals( Object o )
    {
        // Identity returns true at once; otherwise null and any non-Preset2 fail the instanceof
        // test and compare unequal.
        if ( this != o )
        {
            boolean same;
            if (o instanceof Preset2 )
            {
               Preset2 other = (Preset2) o;
                same = this.index == other.index;
            }
            else
            {
                same = false;
            }
            
            if ( same ) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
    
    @Override
    public final int hashCode() {
        return this.index;
    }
    
    @Override
    public final String toString() {
        return StringBuilders.newBuilder( "Preset(index=" ).append(this.index).append(")").toString();
    }
    
    public Preset2(int index)
    {
        this.index = index;
    }
}
