package unnamed;

public interface NonSe2Predicate {
    public static final NonSe2Predicate instance = null; // LCTODO

}
