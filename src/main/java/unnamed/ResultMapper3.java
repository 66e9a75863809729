/*
 * Maps a FavoriteStatus to a result. On gives a FavoriteWindowRect and off gives a NotFavorite,
 * both with an empty rectangle, while none gives the identity function. Any other status throws
 * UnmatchedBranchException, so a new status needs its own branch here.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResultMapper3<T, R> implements Mapper {
    public static final ResultMapper3 INSTANCE = new ResultMapper3<>();

    @Override
    public final Object apply(Object obj) {
        FavoriteStatus status = (FavoriteStatus) obj;
        if (ObjectChecks.areEqual(status, FavoriteStatusOn.INSTANCE)) {
            return new FavoriteWindowRect(Rectangle.EMPTY);
        }
        if (ObjectChecks.areEqual(status, FavoriteStatusOff.INSTANCE)) {
            return new NotFavorite(Rectangle.EMPTY);
        }
        if (ObjectChecks.areEqual(status, FavoriteStatusNone.INSTANCE)) {
            return IdentityFunction3.INSTANCE;
        }
        throw new UnmatchedBranchException();
    }
}
