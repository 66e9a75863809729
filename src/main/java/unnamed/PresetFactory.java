/*
 * Two-argument function turning a Number and a Uri2 into a Preset whose identifier is the number's
 * decimal text, e.g. 3 gives identifier "3" and index 3; 3.7 is truncated to 3.
 */
package unnamed;

public final class PresetFactory extends AbstractLambda implements BiResultFunction {

    public static final PresetFactory instance = new PresetFactory();

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int index = ((Number) p1).intValue();
        final Uri2 unsignedConfiguration = (Uri2) p2;
        return new Preset(
                new NonEmptyString(String.valueOf(index)),
                unsignedConfiguration,
                index
        );
    }

    public PresetFactory() {
        super(2);
    }
}
