/*
 * Holds a 16-float matrix that starts as identity and has transforms composed onto it in place,
 * borrowing scratch arrays from a shared pool for each step. The chaining methods return this, and
 * equality and hashing compare the 16 values.
 */
package unnamed;

import java.util.Arrays;

public class Matrix2 implements Cloneable {
  public final Matrix4Utils matrixMath;
  public final FloatArrayPool matrixStorage;
  public float[] values;

  public Matrix2() {
    this.values = new float[16];
    this.matrixMath = new Matrix4Utils();
    this.matrixStorage = SchedulerProvider3.getScheduler();
    Matrix4Utils.setIdentity(this.values);
  }

  public Matrix2(float[] array) {
    this.values = new float[16];
    this.matrixMath = new Matrix4Utils();
    this.matrixStorage = SchedulerProvider3.getScheduler();
    // The length check runs before the array is taken, and the array is then held by reference, so
    // later changes by the caller show through in this matrix.
    LensesUtils.requireArgument(array.length == 16);
    this.values = array;
  }

  public final void applyTransform(float[] array) {
    // The current values are copied into a pooled scratch array that multiply receives along with
    // values and the argument; the scratch array goes back to the pool afterwards.
    float[] temp = this.matrixStorage.obtain();
    System.arraycopy(this.values, 0, temp, 0, this.values.length);
    Matrix4Utils.multiply(this.values, array, temp);
    this.matrixStorage.recycle(temp);
  }

  public final Matrix2 multiply(Matrix2 matrix2) {
    this.applyTransform(matrix2.values);
    return this;
  }

  public final Matrix2 scale(float f) {
    float[] array = this.matrixStorage.obtain();
    // The operand is filled through Matrix4Utils.setRotation with f and then composed onto this
    // matrix like any other transform.
    Matrix4Utils.setRotation(array, f);
    this.applyTransform(array);
    this.matrixStorage.recycle(array);
    return this;
  }

  public final Matrix2 translate(float f, float f2) {
    float[] array = this.matrixStorage.obtain();
    Matrix4Utils.setIdentity(array);
    Matrix4Utils.translate(array, f, f2);
    this.applyTransform(array);
    this.matrixStorage.recycle(array);
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof Matrix2 && Arrays.equals(this.values, ((Matrix2) obj).values);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(this.values);
  }

  @Override
  public Object clone() {
    // values.clone() gives the copy its own array, so changing one matrix does not affect the
    // other.
    return new Matrix2(this.values.clone());
  }
}
