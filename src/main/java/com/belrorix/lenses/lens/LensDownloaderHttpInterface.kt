/*
 * Declares one call that takes only a URL and returns a CloneableCancelable of ProfileResponse,
 * tagged with RuntimeMethodMarker.
 */
package com.belrorix.lenses.lens

import unnamed.CloneableCancelable
import unnamed.RuntimeMethodMarker
import unnamed.ProfileResponse
import unnamed.UrlParam

interface LensDownloaderHttpInterface
{
    @RuntimeMethodMarker
    fun downloadZipArchive(
        @UrlParam url: String
    ) : CloneableCancelable<ProfileResponse>
}
