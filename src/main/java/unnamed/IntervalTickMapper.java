package unnamed;

public class IntervalTickMapper {
}
