/*
 * Ignores its argument and returns a new AccountState built from the key in the owning LensInfo2's
 * info.
 */
package unnamed;

public final class AccountStateFunction<T, R> implements Function {


    @Override
    public final Object apply(Object obj) {

        return new AccountState(this.owner.info.key);

    }


    public AccountStateFunction(LensInfo2 lensInfo2) {
        super();
        this.owner = lensInfo2;
    }

    public final LensInfo2 owner;
}
