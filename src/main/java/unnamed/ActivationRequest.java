/*
 * Immutable value pairing two int coordinates, compared and hashed by both fields, so equal
 * coordinates act as one key in hash-based collections.
 */
package unnamed;

public final class ActivationRequest {
    public final int coordX;
    public final int coordY;
    
    public ActivationRequest(final int coordX, final int coordY) {
        this.coordX = coordX;
        this.coordY = coordY;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Identity short-circuits to true; otherwise only another ActivationRequest with the same
        // coordX and coordY is equal, and null or any other type falls through to false.
        if (this != o) {
            if (o instanceof ActivationRequest) {
                final ActivationRequest activationRequest = (ActivationRequest)o;
                if (this.coordX == activationRequest.coordX && this.coordY == activationRequest.coordY) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Multiplies x by 31 and adds y, so x=2 and y=5 give 67; int overflow simply wraps and
        // stays consistent with equals.
        return this.coordX * 31 + this.coordY;
    }
    
    @Override
    public final String toString() {
        return TextUtils2.appendIntThenString(TextUtils2.newBuilder("ActivationRequest(x=").append(this.coordX).append(""), this.coordY, ")");
    }
}
