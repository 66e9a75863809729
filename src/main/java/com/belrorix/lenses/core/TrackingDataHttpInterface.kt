/*
 * Declares one call on the "/static/on_demand" path that takes a resource string and an AuthToken2
 * and returns a LensNvResult of ProfileResponse.
 */
package com.belrorix.lenses.core

import unnamed.AuthToken2
import unnamed.BodyParam
import unnamed.LensNvResult
import unnamed.MethodAliases
import unnamed.ProfileResponse
import unnamed.QueryParam
import unnamed.RuntimeMethodLabel

interface TrackingDataHttpInterface {
    @RuntimeMethodLabel("/static/on_demand") @MethodAliases("__request_authn: req_token") fun trackingDataResource(
        @QueryParam("resource") resource: String, @BodyParam params: AuthToken2
    ): LensNvResult<ProfileResponse>
}
