package unnamed;

public interface NonSe2Predicate {

}
