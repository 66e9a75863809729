package unnamed;

/**
 * 3-D vector math class
 *
 */
public class Vector3 {

    /**
     * X coordinate.
     */
    public double x;

    /**
     * Y coordinate.
     */
    public double y;

    /**
     * Z coordinate.
     */
    public double z;

    /**
     * Constructor.
     */
    public Vector3() {
        x = 0.0;
        y = 0.0;
        z = 0.0;
    }

    /**
     * Constructor.
     *
     * @param x The x coordinate.
     */
    public Vector3(double x) {
        // y and z start at zero, so this builds (x, 0, 0).
        this.x = x;
        this.y = 0;
        this.z = 0;
    }

    /**
     * Returns the dot product of the two vectors.
     *
     * @param v1 First vector.
     * @param v2 Second vector.
     *
     * @return Dot product result.
     */
    public static double dot(Vector3 v1, Vector3 v2) {
        // For example, (1,2,3) and (4,5,6) give 4 + 10 + 18 = 32.
        return v1.x * v2.x + v1.y * v2.y + v1.z * v2.z;
    }

    /**
     * Subtracts vector v2 from vector v1 (v1 - v2) and places the result in out.
     *
     * @param v1 Vector minuend.
     * @param v2 Vector subtrahend.
     * @param out Result of Vector subtraction.
     */
    public static void subtract(Vector3 v1, Vector3 v2, Vector3 out) {
        // All differences are computed before out is set, so out may be the same object as v1 or
        // v2.
        out.set(v1.x - v2.x, v1.y - v2.y, v1.z - v2.z);
    }

    /**
     * Computes the cross product of v1 and v2.
     *
     * @param v1 Multiplicand vector.
     * @param v2 Multiplier vector.
     * @param out Resultant Vector cross product.
     */
    public static void cross(Vector3 v1, Vector3 v2, Vector3 out) {
        // The arguments are evaluated before set, so out may alias v1 or v2. For example, (1,0,0)
        // x (0,1,0) = (0,0,1).
        out.set(v1.y * v2.z - v1.z * v2.y, v1.z * v2.x - v1.x * v2.z, v1.x * v2.y - v1.y * v2.x);
    }

    /**
     * Resets all coordinate to zero.
     */
    public final void reset() {
        this.z = this.y = this.x = 0.0;
    }

    /**
     * Scales vector by value.
     *
     * @param s Scalar.
     */
    public final void scale(double s) {
        this.x *= s;
        this.y *= s;
        this.z *= s;
    }

    /**
     * Sets vector coordinates.
     *
     * @param x The new x coordinate.
     * @param y The new y coordinate.
     * @param z The new z coordinate.
     */
    public final void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Sets vector component according to index.
     *
     * @param index Component index of vector.
     * @param value New value for Vector component.
     */
    public final void setComponent(int index, double value) {
        // Any index other than 0 or 1 writes z, including negative values and values above 2.
        switch (index) {
            case 0: {
                this.x = value;
            }
            break;
            case 1: {
                this.y = value;
            }
            break;
            default: {
                this.z = value;
            }
        }
    }

    /**
     * Assigns value of v to the current vector.
     *
     * @param v New vector value.
     */
    public final void assign(Vector3 v) {
        this.x = v.x;
        this.y = v.y;
        this.z = v.z;
    }

    /**
     * Normalizes the current vector.
     */
    public final void normalize() {
        double len = this.length();
        // A zero-length vector is left unchanged, which avoids division by zero and NaN
        // components.
        if (len != 0) {
            this.scale(1 / len);
        }
    }

    /**
     * Returns the vector's length.
     *
     * @return Vector's magnitude.
     */
    public final double length() {
        // For example, (3,4,0) has length 5.
        return Math.sqrt(x * x + y * y + z * z);
    }

    /**
     * Returns the string representation of this object.
     *
     * @return String representation.
     */
    @Override
    public String toString() {
        // Always prints a sign and six decimals. For example, 1.5 prints as "+1.500000".
        return String.format("%+05f %+05f %+05f", x, y, z);
    }
}
