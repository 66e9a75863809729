package unnamed;

public interface PublishParent {
}
