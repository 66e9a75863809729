/*
 * Lookup tables from a ValueType ordinal to a switch case number; any type not listed maps to 0,
 * the default case.
 */
package unnamed;

public abstract class ValueTypeSwitchMap {

    // maps ValueType ordinals to case numbers used by switches over ValueType
    public static final int[] valueTypeCases = new int[ValueType.values().length];
    public static final int[] valueTypeCasesAlt;

    static {
        valueTypeCases[ValueType.INTEGER.ordinal()] = 1;
        valueTypeCases[ValueType.FLOAT.ordinal()] = 2;
        valueTypeCases[ValueType.STRING.ordinal()] = 3;
        // The table is sized from values().length so that every ValueType ordinal indexes it; for
        // example, STRING maps to 3 and an unlisted type maps to 0.
        valueTypeCasesAlt = new int[ValueType.values().length];
        valueTypeCasesAlt[ValueType.INTEGER.ordinal()] = 1;
        valueTypeCasesAlt[ValueType.FLOAT.ordinal()] = 2;
        valueTypeCasesAlt[ValueType.STRING.ordinal()] = 3;
    }
}
