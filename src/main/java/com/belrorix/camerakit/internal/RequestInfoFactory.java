/*
 * Builds a render request for a lens, and defaultsMask chooses which optional settings take
 * default values.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class RequestInfoFactory {
    public static LensRenderRequest toRenderRequest(InternalLens lens, int userDataAccess, int defaultsMask) {
        // Bit 1 clear sets defaultFlag. Bit 2 set compares the lens origin with
        // LensOrigin.DEFAULT, and otherwise nonDefaultOrigin is false. Bit 4 picks
        // RenderInfo.DEFAULT. Bit 0x10 forces userDataAccess to 1. Example: mask 0x15 gives
        // defaultFlag false, nonDefaultOrigin false, RenderInfo.DEFAULT and access 1.
        boolean defaultFlag = (defaultsMask & 1) == 0;
        boolean nonDefaultOrigin = (defaultsMask & 2) != 0 ? !Intrinsics2.areEqual(lens.origin, LensOrigin.DEFAULT) : false;
        RenderInfo renderInfo = (defaultsMask & 4) != 0 ? RenderInfo.DEFAULT : null;
        if ((defaultsMask & 0x10) != 0) {
            userDataAccess = 1;
        }
        Intrinsics2.checkParameterNotNull(lens, "<this>");
        Intrinsics2.checkParameterNotNull(renderInfo, "renderInfo");
        Args.requireSet(userDataAccess, "publicApiUserDataAccess");
        NonBlankString id = lens.id;
        int type = lens.type;
        int mappedType;
        // typeMap, indexed by the type's ordinal, must give 1, 2 or 3, which is kept as the same
        // number. Any other value throws LensRuntimeException.
        switch (RequestInfoSwitchMaps.typeMap[IntEnums.ordinal(type)]) {
            case 1:
                mappedType = 1;
                break;
            case 2:
                mappedType = 2;
                break;
            case 3:
                mappedType = 3;
                break;
            default:
                throw new LensRuntimeException();
        }
        LensContent content = lens.content();
        int mappedAccess;
        // Only access values that map to 1 or 2 are accepted.
        switch (RequestInfoSwitchMaps.accessMap[IntEnums.ordinal(userDataAccess)]) {
            case 1:
                mappedAccess = 1;
                break;
            case 2:
                mappedAccess = 2;
                break;
            default:
                throw new LensRuntimeException();
        }
        boolean enabled = lens.settings.enabled;
        return new LensRenderRequest(id, content, nonDefaultOrigin, mappedType, mappedAccess, false, defaultFlag, null, null, renderInfo, null, enabled);
    }
}
