package unnamed;

public class ObjectTypeFactory {
}
