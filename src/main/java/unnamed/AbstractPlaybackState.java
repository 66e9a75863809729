/*
 * Abstract subtype of SchedulerHolder2 that declares no members of its own.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class AbstractPlaybackState extends SchedulerHolder2 {
}
