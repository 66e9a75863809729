package unnamed;

public abstract class HexagonLog {

    public static final LogTag logger;

    static {
        LogTagFactory factory = LogTag.FACTORY;
        logger = factory.create("HexagonSkel");
    }

}
