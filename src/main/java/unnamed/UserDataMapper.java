/*
 * Maps a search result to LensUserData from its user id, username, score cast to int, id, an empty
 * string and site id, in that argument order.
 */
package unnamed;

import com.dalmenix.sdk.domain.LensUserData;

public final class UserDataMapper extends AbstractLambda implements ResultFunction {

    public static final UserDataMapper INSTANCE = new UserDataMapper();

    public UserDataMapper() {
        super(1);
    }

    @Override
    public Object apply(Object value) {
        SearchResult searchResult = (SearchResult) value;
        return new LensUserData(searchResult.userId, searchResult.username, (int) searchResult.score, searchResult.id, "", searchResult.siteId);
    }
}
