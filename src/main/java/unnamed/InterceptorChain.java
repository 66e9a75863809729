/*
 * Builds an AudioProcessor2 array of the given processors followed by a new TimeStretchProcessor
 * and a new SpeedAudioProcessor, which are also kept in their own fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class InterceptorChain {

    public final AudioProcessor2[] interceptors;
    public final TimeStretchProcessor headerInterceptor;
    public final SpeedAudioProcessor retryInterceptor;

    public InterceptorChain(AudioProcessor2... interceptors) {
        TimeStretchProcessor mHeaderInterceptor = new TimeStretchProcessor();
        SpeedAudioProcessor mRetryInterceptor = new SpeedAudioProcessor();
        // e.g. three given processors give length 5, with the two added ones at indexes 3 and 4.
        this.interceptors = new AudioProcessor2[interceptors.length + 2];
        System.arraycopy(interceptors,0,this.interceptors,0,interceptors.length);
        this.headerInterceptor = mHeaderInterceptor;
        this.retryInterceptor = mRetryInterceptor;
        this.interceptors[interceptors.length] = headerInterceptor;
        this.interceptors[interceptors.length+1] = retryInterceptor;
    }
}
