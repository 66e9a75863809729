/*
 * Lists three uploader kinds as enum constants.
 */
package com.peldador.android.uploader

enum class Uploader {
    FILE_UPLOADER_SERVICE,

    PERFORMANCE_UPLOAD_MANAGER,

    PERFORMANCE_UPLOAD_MANAGER_2
}
