/*
 * Two-argument function that casts its arguments to an ephemeral flag and a query string. It
 * returns the session stream filtered by SessionRequest for that flag, with QueryMapper run on
 * each passing item.
 */
package unnamed;

public final class SearchFunction extends AbstractLambda implements BiResultFunction {

    public final Observable2 sessionSource;
    public final ComponentProvider repository;
    public final Observable2 resultSource;

    @Override
    public final Object apply(final Object streamInfo, final Object queueId) {
        boolean ephemeral = (boolean)streamInfo;
        String query = (String)queueId;

        // Nothing is subscribed here; the caller owns the subscription.
        return sessionSource.filter(new SessionRequest(ephemeral)).doOnNext(new QueryMapper(this, query, ephemeral));
    }

    public SearchFunction(final Observable2 sessionSource,
                   final ComponentProvider repository,
                   final Observable2 resultSource) {
        super(2);
        this.sessionSource = sessionSource;
        this.repository = repository;
        this.resultSource = resultSource;
    }
}
