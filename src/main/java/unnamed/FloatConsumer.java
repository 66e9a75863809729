/*
 * Callback that receives two float values together and returns nothing.
 */
package unnamed;

public interface FloatConsumer {
   void accept(float first, float second);
}
