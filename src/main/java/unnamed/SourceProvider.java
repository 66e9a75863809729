package unnamed;

public interface SourceProvider
{
    SingleSource2<SourceResult> provide(SourceRequest request);
}
