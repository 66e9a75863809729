/*
 * Broadcasts published lens info lists through one subject. fetch returns the raw stream for
 * AllCriteria and a CriteriaFilter-mapped stream for QueryCriteriaById; any other criteria throws
 * ProcessorException.
 */
package unnamed;

import java.util.List;

public final class MessageBroadcaster implements ResultProvider2
{
    public final SerializedFlow<List<LensInfo2>> messageSubject;
    
    public MessageBroadcaster() {
        this.messageSubject = new BroadcastSubject<List<LensInfo2>>().create();
    }
    
    @Override
    public final StreamSource<List<LensInfo2>> fetch(final QueryCriteria obj) {
        if (obj instanceof QueryCriteriaById) {
            // Every id query maps the same shared subject, so all queries see the same published
            // lists.
            return this.messageSubject.map(new CriteriaFilter(obj));
        }
        if (!(obj instanceof AllCriteria)) {
            throw new ProcessorException();
        }
        return this.messageSubject;
    }
    
    public final void publish(final LensInfo2... infos) {
        final List list = Preconditions2.asList(infos);
        new StringBuilder("invoked with [").append(list).append(']');
        // Each publish call hands the whole varargs list to the subject as one item.
        this.messageSubject.accept(list);
    }
}
