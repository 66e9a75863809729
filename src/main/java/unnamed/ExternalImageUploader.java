/*
 * Function that takes a URI source and sends that image to the native manager, using the position,
 * size and rotation from the image source's session config. It then registers the URI with the
 * owner's image registry for the given targets. It returns the unit value, so it can serve as a
 * callback with no result.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Set;

public final class ExternalImageUploader extends AbstractLambda implements UnaryFunction {
    public final LSCoreManagerWrapper manager;
    public final AssetRequest imageSource;
    public final ValueOperation owner;
    public final Set targets;

    public ExternalImageUploader(LSCoreManagerWrapper wrapper, AssetRequest zc, Set set, ValueOperation i) {
        super(1);
        this.manager = wrapper;
        this.imageSource = zc;
        this.targets = set;
        this.owner = i;
    }

    @Override
    public final Object apply(Object obj) {
        uploadImage((UriSource) obj);
        return UnitValue.INSTANCE;
    }

    public final void uploadImage(UriSource ck) {
        // The geometry comes from the config mapped for the image source; position and size are
        // passed straight through.
        CoreData coreData = ResultMapper24.resultFor((SessionConfigHolder) this.imageSource);
        LSCoreManagerWrapper wrapper = this.manager;
        String uri = ck.getUri();
        int i = coreData.positionX;
        int i2 = coreData.positionY;
        int i3 = coreData.width;
        int i4 = coreData.height;
        ImageRotation rotation = ((SessionConfigHolder) this.imageSource).getRotation();
        // Rotation is sent as an index: NORMAL 0, 90 degrees 1, 180 degrees 2, 270 degrees 3. The
        // last is the preset value, which its case leaves unchanged.
        int rotationIndex = 3;
        switch (rotation) {
            case NORMAL:
                rotationIndex = 0;
                break;
            case ROTATED_90:
                rotationIndex = 1;
                break;
            case ROTATED_180:
                rotationIndex = 2;
                break;
            case ROTATED_270:
                break;
            default:
                // Any other enum value is rejected instead of being sent with a guessed index.
                throw new UnmatchedBranchException();
        }
        wrapper.setExternalImage(uri, i, i2, i3, i4, rotationIndex);
        // Registration happens only after setExternalImage returns, so an exception from that call
        // leaves the URI unregistered.
        this.owner.effect.processor.imageRegistry.register(ck.getUri(), this.targets);
    }
}
