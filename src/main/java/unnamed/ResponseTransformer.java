/*
 * Stream transformer for FilterRequest results. transform hands upstream a ResponseMapper built on
 * this instance, which gives that mapper access to the repository and the bytes mapper.
 */
package unnamed;

public final class ResponseTransformer implements StreamTransformer2<FilterRequest, FilterRequest> {
    public final PersistenceRepository repository;
    public final Action<NonEmptyString, LensNvResult<byte[]>> bytesMapper;

    public ResponseTransformer(PersistenceRepository repository, Action<? super NonEmptyString, ? extends LensNvResult<byte[]>> bytesMapper) {
        this.repository = repository;
        // The raw cast stores the wildcard-typed mapper under the narrower field type; the
        // compiler does not check that conversion.
        this.bytesMapper = (Action)bytesMapper;
    }

    @Override
    public final LensNvResultSource<FilterRequest> transform(LensNvResult<FilterRequest> upstream) {
        return upstream.a(new ResponseMapper(this));
    }
}
