package com.peldador.android

import androidx.appcompat.app.AppCompatActivity

/**
 * A base class for activities which caches the task ID.
 */
open class BedrockActivity : AppCompatActivity() {
    /**
     * Lazily obtained task ID, calculated only once per activity.
     */
    private val taskIdLazy = lazy {
        // This must call super; calling getTaskId() here would hit the override and re-enter this
        // lazy initializer without end.
        super.getTaskId()
    }

    /**
     * Cached task ID.
     */
    @Suppress("PrivatePropertyName", "ktlint:standard:property-naming")
    private val cachedTaskId: Int
        get() = taskIdLazy.value

    /**
     * Returns the task ID obtained on first access instead of asking the superclass every time.
     */
    override fun getTaskId(): Int = cachedTaskId
}
