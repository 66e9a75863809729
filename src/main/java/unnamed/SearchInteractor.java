/*
 * Search contract: resolvers for eligibility, list transformation, per-request visibility and
 * selection by NonEmptyString, plus an AuthEvent stream.
 */
package unnamed;

import java.util.List;

public interface SearchInteractor
{
    RequestResolver<Object, Boolean> isEligible();
    
    RequestResolver<List<FilterRequest>, List<FilterRequest>> transformItems();
    
    RequestResolver<FilterRequest, Boolean> isVisible();
    
    Observable2<AuthEvent> observeState();
    
    RequestResolver<NonEmptyString, UnitValue> getOnSelect();
}
