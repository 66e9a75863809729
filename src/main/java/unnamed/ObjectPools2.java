package unnamed;

import com.belrorix.camerakit.internal.PooledMatrix;
import androidx.core.util.Pools;

public abstract class ObjectPools2 {
   public static final float[] EMPTY_FLOATS = new float[0];
   public static final Pools.SynchronizedPool<PooledMatrix> POOL = new Pools.SynchronizedPool<>(16);
}
