package com.belrorix.camerakit.blizzard.schema;

public final class R {
}
