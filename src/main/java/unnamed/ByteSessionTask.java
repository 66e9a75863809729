/*
 * When invoked, builds a SessionStore2 from the stored byte array and the provider's current
 * value, cast to JsonConfig.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ByteSessionTask extends AbstractLambda implements NoArgFunction {

    public final byte[] data;
    public final Factory4 provider;

    @Override
    public final Object invoke() {
        return new SessionStore2((JsonConfig)this.provider.get(), this.data);
    }

    public ByteSessionTask(byte[] data, Factory4 provider) {
        super(0);
        this.data = data;
        this.provider = provider;
    }
}
