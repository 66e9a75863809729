package unnamed;

public class LinkedTreeMap {
}
