package com.belrorix.camerakit.internal;

public final class jx5 implements kx5 {
    public final ix5 a(mu3 format) {
        String mimeType = format.j;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-icy":
                    return new tb4();
                case "application/id3":
                    return new yb4(null);
                case "application/x-emsg":
                    return new ob3();
                case "application/x-scte35":
                    return new ds7();
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(jk5.a("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }
}
