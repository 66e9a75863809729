/*
 * Layer entry pairing a LayerRequest with an int render position, with the request's id passed to
 * the superclass.
 */
package com.belrorix.camerakit.internal;

public final class RenderLayer extends LayerBase {
    public final LayerRequest request;
    public final int renderPosition;

    public RenderLayer(LayerRequest request, int renderPosition) {
        // request.getId() runs first, so a null request fails right here.
        super(request.getId(), 0);
        Args.checkNotNull(renderPosition, "renderPosition");
        this.request = request;
        this.renderPosition = renderPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderLayer)) {
            return false;
        }
        RenderLayer that = (RenderLayer) other;
        if (!Intrinsics2.areEqual(request, that.request)) {
            return false;
        }
        return renderPosition == that.renderPosition;
    }

    @Override
    public final int hashCode() {
        // Hash is request hash times 31 plus IntEnumHash.hashOf(renderPosition); equals compares
        // the same two values.
        int result = request.hashCode() * 31;
        return result + IntEnumHash.hashOf(renderPosition);
    }

    @Override
    public final String toString() {
        // The position is printed as a name from LensPlacementNames rather than as the raw int.
        return "Layer(request=" + request + ", renderPosition=" + LensPlacementNames.nameOf(renderPosition) + ")";
    }

    @Override
    public final LayerRequest getRequest() {
        return request;
    }
}
