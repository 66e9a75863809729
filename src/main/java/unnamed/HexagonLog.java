/*
 * Holds one LogTag, created at class initialization under the tag HexagonSkel.
 */
package unnamed;

public abstract class HexagonLog {

    public static final LogTag logger;

    static {
        logger = LogTag.FACTORY.create("HexagonSkel");
    }

}
