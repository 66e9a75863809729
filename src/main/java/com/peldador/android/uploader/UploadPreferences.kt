/*
 * Persists the chosen transfer mode, a capped set of registered upload ids, and whether the
 * transfer-mode dialog was shown, all in one SharedPreferences file. A single instance is created
 * by initialize on a worker thread and then read through instance or get. Construction loads
 * stored values under the write lock. When the new file lacks registeredUploads, it migrates from
 * one of two older preference files and writes all three values back. Later registrations add ids
 * under the write lock and persist the whole set, while transferMode falls back to CONNECTED when
 * nothing is stored.
 */
package com.peldador.android.uploader

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.AnyThread
import androidx.annotation.GuardedBy
import androidx.annotation.WorkerThread
import androidx.core.content.edit
import com.peldador.android.AppDelegate
import com.peldador.android.base.util.LateInitOnce
import com.peldador.android.base.util.blockingLateInitOnceWithTimeout
import com.peldador.android.base.util.singleton
import com.peldador.android.network.core.MagicNetwork
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class UploadPreferences private constructor(
    private val context: Context
) {
    companion object {
        private val instanceSingleton = singleton<Companion, LateInitOnce<UploadPreferences>> {
            blockingLateInitOnceWithTimeout(name = "UploadPreferences")
        }

        private val instanceLateInit by instanceSingleton

        @JvmStatic
        @WorkerThread
        fun initialize(context: Context) {
            // Uses the application context so the singleton does not hold on to an activity or
            // other short-lived context.
            instanceLateInit.init { UploadPreferences(context.applicationContext) }
        }

        val instance by instanceLateInit

        @JvmStatic
        fun get(): UploadPreferences = instance

        @WorkerThread
        private fun loadLegacyFromFileUploaderSettings(context: Context): Legacy? {
            val preferences = context.getSharedPreferences("FILE_UPLOADER_SERVICE_SETTINGS", Context.MODE_PRIVATE)

            // Returns null when none of the three keys exist, so loadLegacy can fall through; a
            // single present key is enough to yield a Legacy whose other fields may be null.
            val hasRelevantSettings =
                preferences.contains("WIFI_ONLY")
                        || preferences.contains("PROCESSED_UPLOADS_SETTINGS")
                        || preferences.contains("DISPLAYED_SETTINGS_DIALOG_SETTINGS")

            return if (hasRelevantSettings) {
                val wifiOnly = preferences.getBooleanOrNull("WIFI_ONLY")
                // A stored true maps to UNMETERED and a stored false to CONNECTED, while an absent
                // key leaves the mode unset rather than picking a default.
                val transferMode = when (wifiOnly) {
                    true -> TransferMode.UNMETERED
                    false -> TransferMode.CONNECTED
                    null -> null
                }
                val uploads = preferences.getStringSet("PROCESSED_UPLOADS_SETTINGS", null)
                val displayedTransferModeDialog = preferences.getBooleanOrNull("DISPLAYED_SETTINGS_DIALOG_SETTINGS")
                Legacy(
                    transferMode = transferMode,
                    uploads = uploads,
                    displayedTransferModeDialog = displayedTransferModeDialog
                )
            } else {
                null
            }
        }

        @WorkerThread
        private fun loadLegacyFromPerformanceSettings(
            context: Context
        ): Legacy? {
            val preferences = context.getSharedPreferences("PERFORMANCE_UPLOAD_MANAGER_SETTINGS", Context.MODE_PRIVATE)

            // Uses the same presence test as the file-uploader loader, but here the mode is stored
            // by its name under TRANSFER_MODE.
            val hasRelevantSettings =
                preferences.contains("TRANSFER_MODE")
                        || preferences.contains("PROCESSED_UPLOADS_SETTINGS")
                        || preferences.contains("DISPLAYED_SETTINGS_DIALOG_SETTINGS")

            return if (hasRelevantSettings) {
                val transferModeName = preferences.getString("TRANSFER_MODE", null)
                // The raw name goes to TransferMode.parse, and it is null when the key is absent.
                val transferMode = TransferMode.parse(transferModeName)
                val uploads = preferences.getStringSet("PROCESSED_UPLOADS_SETTINGS", null)
                val displayedTransferModeDialog = preferences.getBooleanOrNull("DISPLAYED_SETTINGS_DIALOG_SETTINGS")
                Legacy(
                    transferMode = transferMode,
                    uploads = uploads,
                    displayedTransferModeDialog = displayedTransferModeDialog
                )
            } else {
                null
            }
        }

        /**
         * The performance-manager file takes precedence, and the file-uploader file is read only
         * when the former has none of its keys.
         */
        @WorkerThread
        private fun loadLegacy(context: Context): Legacy? =
            loadLegacyFromPerformanceSettings(context)
                ?: loadLegacyFromFileUploaderSettings(context)

        /**
         * Reported by transferMode whenever no mode has been stored.
         */
        private val DEFAULT_TRANSFER_MODE = TransferMode.CONNECTED
    }

    /**
     * Each field is null when its key was absent, so the migration can keep its defaults for the
     * missing values.
     */
    private data class Legacy(
        val transferMode: TransferMode?,
        val uploads: Set<String>?,
        val displayedTransferModeDialog: Boolean?
    )

    private val lock = ReentrantReadWriteLock()
    /**
     * Null means no mode was ever picked; ShowTransferModeDialogCondition reads this raw value,
     * not the defaulted transferMode.
     */
    @GuardedBy("lock") internal var _transferMode: TransferMode? = null
        private set
    /**
     * Changed only under the write lock, and its size is capped in addRegisteredUpload.
     */
    @GuardedBy("lock") internal val registeredUploads: MutableSet<String> = HashSet()
    @GuardedBy("lock") internal var displayedTransferModeDialog = false
        private set

    /**
     * Falls back to CONNECTED when no mode is stored, so for example a fresh install with no
     * legacy files reports CONNECTED.
     */
    @get:AnyThread
    val transferMode: TransferMode
        get() = lock.read { _transferMode ?: DEFAULT_TRANSFER_MODE }

    // must be called while holding the lock
    @AnyThread
    @GuardedBy("lock")
    private fun getPreferences() = context.getSharedPreferences("PerformanceUploadManager2Prefs", Context.MODE_PRIVATE)

    /**
     * Supplies the wifi-only flag and the dialog threshold, which are read again on each
     * registration.
     */
    private val delegate: AppDelegate = MagicNetwork.delegate()

    init {
        // here we perform migration and reading stored data if needed
        lock.write {
            val preferences = getPreferences()
            // The presence of registeredUploads shows the new file was already written, because
            // the migration writes that key even for an empty set.
            if (preferences.contains("registeredUploads")) {
                // we have new data
                _transferMode = TransferMode.parse(preferences.getString("transferMode", null))
                // The stored ids are added into this instance's own HashSet, so later additions
                // change that set and not the returned one.
                registeredUploads.addAll(preferences.getStringSet("registeredUploads", emptySet())!!)
                displayedTransferModeDialog = preferences.getBoolean("displayedTransferModeDialog", false)
            } else {
                // we need to perform migration
                val legacy = loadLegacy(context)
                // With no legacy data the defaults stay: no mode, an empty set, and the dialog
                // marked as not shown.
                if (legacy != null) {
                    // we have some legacy data
                    _transferMode = legacy.transferMode
                    legacy.uploads?.also {
                        registeredUploads.addAll(it)
                    }
                    // we should not override the value if it's not present in the legacy data
                    legacy.displayedTransferModeDialog?.let {
                        displayedTransferModeDialog = it
                    }
                }
                // All three values are written even when they are defaults, so the next start
                // takes the new-data branch and does not migrate again.
                preferences.edit {
                    writeTransferMode()
                    writeRegisteredUploads()
                    writeDisplayedTransferModeDialog()
                }
            }
        }
    }

    @AnyThread
    private fun SharedPreferences.Editor.writeTransferMode() {
        // putString with a null value removes the key, so a later getString returns null and the
        // mode reads back as unset.
        putString("transferMode", _transferMode?.name)
    }

    @AnyThread
    private fun SharedPreferences.Editor.writeRegisteredUploads() {
        // Rewrites the whole set each time rather than only the id that was just added.
        putStringSet("registeredUploads", registeredUploads)
    }

    /**
     * Writes down that we've shown Transfer Settings dialog
     */
    @AnyThread
    private fun SharedPreferences.Editor.writeDisplayedTransferModeDialog() {
        putBoolean("displayedTransferModeDialog", displayedTransferModeDialog)
    }

    @AnyThread
    private fun addRegisteredUpload(uploadId: String) {
        // nothing to do if WiFi is not required
        if (!delegate.fileUploaderServiceWifiOnly) return
        // The cap is three times the dialog threshold: with a threshold of 5, up to 15 ids are
        // kept, and further new ids are dropped without a write.
        val maxUploadsCount = delegate.fileUploaderServiceUploadsDialogThreshold * 3
        lock.write {
            // The size check runs first, so a full set is never added to; add returns false for a
            // duplicate id, so repeats cause no write.
            if (registeredUploads.size < maxUploadsCount && registeredUploads.add(uploadId)) {
                getPreferences().edit {
                    writeRegisteredUploads()
                }
            }
        }
    }

    /**
     * Register an upload in order to keep track of how many uploads were started.
     */
    @AnyThread
    fun registerUpload(uploadId: Upload.Id) {
        // Upload ids share the capped set with performance keys and are stored by their string
        // form.
        addRegisteredUpload(uploadId.toString())
    }

    /**
     * Register a performance upload in order to keep track of how many uploads are started
     *
     * @param performanceKey Performance key of a performance upload
     */
    @Suppress("DEPRECATION")
    @Deprecated("See the MISGUIDED API WARNING section in PerformanceUploadManager2.kt")
    @AnyThread
    fun registerPerformanceKey(performanceKey: String) {
        // Performance keys are stored as they are, in the same capped set as upload ids.
        addRegisteredUpload(performanceKey)
    }
}

/**
 * Tells an absent key apart from a stored false; the false default is read only after contains has
 * confirmed that the key exists.
 */
private fun SharedPreferences.getBooleanOrNull(key: String): Boolean? =
    if (contains(key)) {
        getBoolean(key, false)
    } else {
        null
    }
