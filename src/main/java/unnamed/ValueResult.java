package unnamed;

public abstract class ValueResult extends BaseResult {
}
