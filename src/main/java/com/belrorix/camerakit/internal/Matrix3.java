/*
 * Holds a 3x3 double matrix row-major in one nine-element array, with element (i, j) at index 3*i
 * + j. It provides multiply, add, subtract, transpose, invert and vector transform. Each operation
 * that writes a target computes every result from values read beforehand, so the target may also
 * be one of the inputs.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class Matrix3 {

    // matrix data (row major 3x3)
    public double[] values = new double[9];

    /**
     * Computes result = a × b, where entry (r, c) is row r of a dotted with column c of b; e.g.
     * with a as identity, result becomes a copy of b. All eighteen inputs are read into locals
     * first.
     */
    public static void multiply(Matrix3 a, Matrix3 b, Matrix3 result) {
        double br00 = b.values[0];
        double br10 = b.values[3];
        double br20 = b.values[6];
        double br01 = b.values[1];
        double br11 = b.values[4];
        double br21 = b.values[7];
        double br02 = b.values[2];
        double br12 = b.values[5];
        double br22 = b.values[8];

        double al00 = a.values[0];
        double al10 = a.values[3];
        double al20 = a.values[6];
        double al01 = a.values[1];
        double al11 = a.values[4];
        double al21 = a.values[7];
        double al02 = a.values[2];
        double al12 = a.values[5];
        double al22 = a.values[8];

        result.values[0] = al00 * br00 + al01 * br10 + al02 * br20;
        result.values[1] = al00 * br01 + al01 * br11 + al02 * br21;
        result.values[2] = al00 * br02 + al01 * br12 + al02 * br22;

        result.values[3] = al10 * br00 + al11 * br10 + al12 * br20;
        result.values[4] = al10 * br01 + al11 * br11 + al12 * br21;
        result.values[5] = al10 * br02 + al11 * br12 + al12 * br22;

        result.values[6] = al20 * br00 + al21 * br10 + al22 * br20;
        result.values[7] = al20 * br01 + al21 * br11 + al22 * br21;
        result.values[8] = al20 * br02 + al21 * br12 + al22 * br22;
    }

    public void setZero() {
        values[0] = 0;
        values[1] = 0;
        values[2] = 0;
        values[3] = 0;
        values[4] = 0;
        values[5] = 0;
        values[6] = 0;
        values[7] = 0;
        values[8] = 0;
    }

    /**
     * Indices are row then column, each 0 to 2; e.g. get(1, 2) reads values[5]. A pair outside
     * that range that still lands in 0 to 8 reads a different element instead of throwing.
     */
    public double get(int i, int j) {
        return values[3 * i + j];
    }

    public void set(int i, int j, double val) {
        values[3 * i + j] = val;
    }

    /**
     * col is 0 to 2, and x, y and z fill rows 0, 1 and 2 of that column; e.g. col 1 writes
     * values[1], values[4] and values[7].
     */
    public void setColumn(int col, Vector3 val) {
        values[col] = val.x;
        values[col + 3] = val.y;
        values[col + 6] = val.z;
    }

    /**
     * Ones go to the diagonal indices 0, 4 and 8; the order of the writes has no effect.
     */
    public void setIdentity() {
        values[6] = 0;
        values[3] = 0;
        values[0] = 1;
        values[7] = 0;
        values[4] = 1;
        values[1] = 0;
        values[8] = 1;
        values[5] = 0;
        values[2] = 0;
    }

    public void copyFrom(Matrix3 toCopy) {
        values[0] = toCopy.values[0];
        values[1] = toCopy.values[1];
        values[2] = toCopy.values[2];
        values[3] = toCopy.values[3];
        values[4] = toCopy.values[4];
        values[5] = toCopy.values[5];
        values[6] = toCopy.values[6];
        values[7] = toCopy.values[7];
        values[8] = toCopy.values[8];
    }

    public static void add(Matrix3 m, Matrix3 n, Matrix3 result) {
        result.values[0] = m.values[0] + n.values[0];
        result.values[1] = m.values[1] + n.values[1];
        result.values[2] = m.values[2] + n.values[2];
        result.values[3] = m.values[3] + n.values[3];
        result.values[4] = m.values[4] + n.values[4];
        result.values[5] = m.values[5] + n.values[5];
        result.values[6] = m.values[6] + n.values[6];
        result.values[7] = m.values[7] + n.values[7];
        result.values[8] = m.values[8] + n.values[8];
    }

    /**
     * Subtracts element-wise into this matrix and leaves mat unchanged, unless mat is this matrix,
     * in which case every entry becomes zero.
     */
    public void subtract(Matrix3 mat) {
        values[0] -= mat.values[0];
        values[1] -= mat.values[1];
        values[2] -= mat.values[2];
        values[3] -= mat.values[3];
        values[4] -= mat.values[4];
        values[5] -= mat.values[5];
        values[6] -= mat.values[6];
        values[7] -= mat.values[7];
        values[8] -= mat.values[8];
    }

    public void transposeInto(Matrix3 toTransposeInto) {
        // entries that get overwritten are read first, so transposing in place works
        double m01 = values[1];
        double m02 = values[2];
        double m12 = values[5];
        toTransposeInto.values[0] = values[0];
        toTransposeInto.values[1] = values[3];
        toTransposeInto.values[2] = values[6];
        toTransposeInto.values[3] = m01;
        toTransposeInto.values[4] = values[4];
        toTransposeInto.values[5] = values[7];
        toTransposeInto.values[6] = m02;
        toTransposeInto.values[7] = m12;
        toTransposeInto.values[8] = values[8];
    }

    // Leaves the target untouched when the matrix is singular.
    public void invert(Matrix3 invertInto) {
        // Determinant by cofactor expansion along the first row.
        double det = get(0, 0) * (get(1, 1) * get(2, 2) - get(2, 1) * get(1, 2))
            - get(0, 1) * (get(1, 0) * get(2, 2) - get(2, 0) * get(1, 2))
            + get(0, 2) * (get(1, 0) * get(2, 1) - get(2, 0) * get(1, 1));

        if (det == 0) {
            return;
        }

        double invDet = 1d / det;

        // n(ij) holds the cofactor of element (i, j); all nine are computed before any write, so
        // invertInto may be this matrix.
        double n00 = values[4] * values[8] - values[7] * values[5];
        double n01 = -(values[3] * values[8] - values[6] * values[5]);
        double n02 = values[3] * values[7] - values[6] * values[4];

        double n10 = -(values[1] * values[8] - values[7] * values[2]);
        double n11 = values[0] * values[8] - values[6] * values[2];
        double n12 = -(values[0] * values[7] - values[6] * values[1]);

        double n20 = values[1] * values[5] - values[4] * values[2];
        double n21 = -(values[0] * values[5] - values[3] * values[2]);
        double n22 = values[0] * values[4] - values[3] * values[1];

        // The inverse is the transposed cofactor matrix divided by the determinant, so n10 goes to
        // index 1. For example, diag(2, 4, 5) has det 40 and n00 = 20, giving 0.5, 0.25 and 0.2 on
        // the diagonal.
        invertInto.values[0] = n00 * invDet;
        invertInto.values[1] = n10 * invDet;
        invertInto.values[2] = n20 * invDet;
        invertInto.values[3] = n01 * invDet;
        invertInto.values[4] = n11 * invDet;
        invertInto.values[5] = n21 * invDet;
        invertInto.values[6] = n02 * invDet;
        invertInto.values[7] = n12 * invDet;
        invertInto.values[8] = n22 * invDet;
    }

    public static void transformVector(Matrix3 mat, Vector3 vec, Vector3 resultVec) {
        // Treats vec as a column vector, so each output component is one row of mat dotted with
        // (x, y, z). resultVec may be vec, since all three components are computed before any is
        // written.
        double xPrime = vec.x * mat.values[0] + vec.y * mat.values[1] + vec.z * mat.values[2];
        double yPrime = vec.x * mat.values[3] + vec.y * mat.values[4] + vec.z * mat.values[5];
        double zPrime = vec.x * mat.values[6] + vec.y * mat.values[7] + vec.z * mat.values[8];
        resultVec.x = xPrime;
        resultVec.y = yPrime;
        resultVec.z = zPrime;
    }
}
