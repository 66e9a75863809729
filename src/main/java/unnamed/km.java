/*
 * An abstract generic base that holds two int values fixed at construction.
 */
package unnamed;

public abstract class km<T> {
    public final int value;
    public final int value2;

    public km(int value, int value2) {
        this.value = value;
        this.value2 = value2;
    }


}
