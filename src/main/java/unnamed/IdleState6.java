/*
 * Lens request for an idle state, holding two integer coordinates and a tag; it is compared and
 * hashed by all three fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class IdleState6 extends LensesRequest {
    
    public final int x;
    
    public final int y;
    
    public final String tag;
    
    /**
     * The tag-only form sets both coordinates to 0.
     */
    public IdleState6(String tag) {
        this(0, 0, tag);
    }
    
    public IdleState6(int x, int y, String tag) {
        super();
        this.x = x;
        this.y = y;
        this.tag = tag;
    }
    
    @Override
    public Object getTag() {
        return tag;
    }
    
    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; otherwise both coordinates and the tag must match, and a
        // null tag equals only a null tag.
        if (this != o) {
            if (o instanceof IdleState6) {
                IdleState6 idleState6 = (IdleState6) o;
                return x == idleState6.x
                    && y == idleState6.y
                    && Intrinsics.areEqual(tag, idleState6.tag);
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Example: x=1, y=2 and a null tag give 31*1+2=33, then 31*33+0=1023.
        int result = 31 * x + y;
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "Idle(x=" + x + "" + y + ", tag=" + tag + ")";
    }
}
