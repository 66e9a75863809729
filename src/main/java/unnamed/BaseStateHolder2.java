/*
 * Extends StateHolderBase with a single mutable public delegate reference.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class BaseStateHolder2 extends StateHolderBase
{
    public SerializableSingleton delegate;
}
