package unnamed;

public abstract class BaseStateHolder2 extends StateHolderBase
{
    public SerializableSingleton delegate;
}
