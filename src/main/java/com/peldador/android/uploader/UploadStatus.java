/*
 * Status values an upload job carries; requests start jobs PENDING and resource runs set
 * UPLOADING.
 */
package com.peldador.android.uploader;

public enum UploadStatus {
    UPLOADING,
    RENDERING,
    DONE,
    ERROR_INVALID_MEDIA, UNKNOWN, PENDING,
}
