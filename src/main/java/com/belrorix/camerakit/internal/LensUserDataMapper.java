/*
 * Function with no instance state, shared through INSTANCE, that turns a Listener6 result into
 * LensUserData. It copies the user id, display name, birthday and avatar id, and casts age to int.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.LensUserData;
import unnamed.*;

public final class LensUserDataMapper extends AbstractFunction implements Function12 {
    public static final LensUserDataMapper INSTANCE;

    @Override
    public final Object invoke(Object result) {
        Listener6 listener6 = (Listener6)result;
        return new LensUserData(listener6.userId, listener6.displayName, (int)listener6.age, listener6.birthday, "", listener6.avatarId);
    }

    public LensUserDataMapper() {
        super(1);
    }

    static {
        LensUserDataMapper lensUserDataMapper = new LensUserDataMapper();
        INSTANCE = lensUserDataMapper;
    }
}
