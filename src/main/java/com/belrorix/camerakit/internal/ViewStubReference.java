package com.belrorix.camerakit.internal;

/** A carousel view configuration that inflates the carousel from the view stub with the given id. */
public final class ViewStubReference extends AbstractSettings {
    public final int viewStubId;

    public ViewStubReference(int viewStubId) {
        this.viewStubId = viewStubId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ViewStubReference && ((ViewStubReference) other).viewStubId == this.viewStubId);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.viewStubId);
    }

    @Override
    public String toString() {
        return "ViewStub(viewStubId=" + this.viewStubId + ")";
    }
}
