/*
 * Provides the factory that returns TracksServiceImpl behind the TracksService interface, and
 * picks the upload type: JOIN when the upload is a join, CREATE otherwise.
 */
package com.peldador.android.uploader

import android.content.Context
import com.peldador.android.network.api.PerformancesAPI

internal fun create(
    context: Context,
): TracksService = TracksServiceImpl(context)

internal fun getUploadType(upload: Upload) = resolveUploadType(upload)

private fun resolveUploadType(upload: Upload) =
    if (upload.join) PerformancesAPI.UploadType.JOIN else PerformancesAPI.UploadType.CREATE
