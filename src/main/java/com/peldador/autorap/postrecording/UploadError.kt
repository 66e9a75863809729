package com.peldador.autorap.postrecording

/**
 * What went wrong in one of the stages of uploading the recording.
 */
enum class UploadError {
    /**
     * Each constant names the upload stage that failed.
     */
    PREUPLOAD_FAILED,
    PERF_CREATE_FAILED,
    META_CREATE_FAILED
}
