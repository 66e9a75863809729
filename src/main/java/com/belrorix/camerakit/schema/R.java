package com.belrorix.camerakit.schema;

public final class R {
}
