package unnamed;

public abstract class BaseRequest extends AbstractRequest {

}
