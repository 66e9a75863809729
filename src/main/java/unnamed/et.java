package unnamed;

/**
 * Makes the {@link SqlTimeTypeAdapter} for the type java.sql.Time.
 */
public final class et implements wq {
    @Override
    @SuppressWarnings("unchecked")
    public <T> vq<T> a(gq gson, vu<T> type) {
        return type.a() == java.sql.Time.class ? (vq<T>) new SqlTimeTypeAdapter() : null;
    }
}
