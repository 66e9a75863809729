/*
 * Wraps one Smf component manager as a pipeline. The Builder creates named components in that
 * manager, wires pairs of them and returns the pipeline or an error. Afterwards, callers drive it
 * through start, pause and stop, which forward to Smf and record the new state, and they reach
 * components by the names given at creation. Errors latch in the Builder, so once one call fails
 * the rest of the chain is skipped and build tears the manager down.
 */
package com.peldador.smf

class SmfPipeline private constructor(private val smf: Smf) {

    /**
     * Allocated as soon as the pipeline object exists, which happens when a Builder is
     * constructed; every later Smf call passes this id.
     */
    private val componentManagerId = smf.createComponentManager()
    private var namedComponents = HashMap<String, SmfComponent>()
    /**
     * Holds the last state Smf accepted; it changes only when a transition call returns SUCCESS.
     */
    private var state = State.Stopped

    sealed class BuildResult {
        data class Success(val smfPipeline: SmfPipeline) : BuildResult()
        data class Error(val smfErrorType: SmfErrorType) : BuildResult()
    }

    enum class State {
        Running, Paused, Stopped
    }

    class Builder(val smf: Smf) {
        /**
         * One pipeline per Builder, filled in place by each call; build returns this same
         * instance.
         */
        private val pipeline = SmfPipeline(smf)
        private var raisedError: SmfErrorType? = null

        fun createComponent(
            componentName: String, smfComponentType: SmfComponentType, params: String
        ): Builder {

            // If we signaled an error before, do nothing
            if (raisedError != null) {
                // Nothing to do
                return this
            }

            // Attempt to create a new component
            val newComponentId = smf.createComponent(pipeline.componentManagerId, smfComponentType, params)

            // A negative id from Smf means creation failed; the error is latched and nothing is
            // stored under componentName.
            if (newComponentId < 0) {
                raisedError = SmfErrorType.ERR_FAILED
                return this
            }

            // Wrap component id into a component wrapper
            val newComponentWrapper = SmfComponent(smf, pipeline.componentManagerId, newComponentId)
            // A repeated name replaces the earlier entry in the map.
            pipeline.namedComponents[componentName] = newComponentWrapper

            return this
        }

        fun connectComponent(componentsPair: Pair<String, String>): Builder {

            // If we signaled an error before, do nothing
            if (raisedError != null) {
                // Nothing to do
                return this
            }

            // Look up both components
            val componentA = pipeline.namedComponents[componentsPair.first]
            // If either name was never created, the pair is skipped without raising an error.
            val componentB = pipeline.namedComponents[componentsPair.second]

            // Connect components
            if (componentA != null && componentB != null) {
                val smfErrorType = componentA.connect(componentB)

                if (smfErrorType != SmfErrorType.SUCCESS) {
                    raisedError = smfErrorType
                }
            }

            return this
        }

        /**
         * Builds SMF pipeline
         *
         * @return BuildResult
         */
        fun build(): BuildResult {
            // On a latched error the pipeline is torn down; since it was never started, stop
            // returns early and only the component manager is destroyed.
            return raisedError?.let {
                // Clean up
                pipeline.tearDown()

                // Signal error
                BuildResult.Error(it)
            } ?: kotlin.run {
                // Return flow
                BuildResult.Success(pipeline)
            }
        }
    }

    fun getProperty(componentName: String, key: String): String? {
        return namedComponents[componentName]
            ?.getProperty(key)
            ?.let {
                // An empty value is reported as null, the same as an unknown component name.
                if (it.isNotEmpty()) {
                    it
                } else {
                    null
                }
            }
    }

    fun setProperty(componentName: String, key: String, value: String): SmfErrorType {
        // Unlike getProperty, an unknown component name throws a NullPointerException here.
        return namedComponents[componentName]!!.setProperty(key, value)
    }

    /**
     * Starts this pipeline
     */
    fun start(): SmfErrorType {
        // Repeating the current state returns SUCCESS without calling Smf; start from Paused and
        // pause from Stopped do go through to Smf.
        if (state == State.Running) {
            return SmfErrorType.SUCCESS
        }

        val error = smf.runPipeline(componentManagerId)
        if (error == SmfErrorType.SUCCESS) {
            state = State.Running
        }
        return error
    }

    /**
     * Stops this pipeline
     */
    fun stop(): SmfErrorType {
        if (state == State.Stopped) {
            return SmfErrorType.SUCCESS
        }

        val error = smf.stopPipeline(componentManagerId)
        if (error == SmfErrorType.SUCCESS) {
            state = State.Stopped
        }
        return error
    }

    /**
     * Pauses this pipeline
     */
    fun pause(): SmfErrorType {
        if (state == State.Paused) {
            return SmfErrorType.SUCCESS
        }

        val error = smf.pausePipeline(componentManagerId)
        if (error == SmfErrorType.SUCCESS) {
            state = State.Paused
        }
        return error
    }

    val isRunning: Boolean
        get() = (state == State.Running)

    val isStopped: Boolean
        get() = (state == State.Stopped)

    fun registerListener(listener: SmfNotificationListener): SmfErrorType {
        return smf.registerListener(componentManagerId, listener)
    }

    /**
     * The overload is picked by argument type: seekTo(0.5f) calls seek with a percentage, while
     * seekTo(500L) calls seekMs with a millisecond offset.
     */
    fun seekTo(percentage: Float): SmfErrorType {
        return smf.seek(componentManagerId, percentage)
    }

    fun seekTo(millisecondsOffset: Long): SmfErrorType {
        return smf.seekMs(componentManagerId, millisecondsOffset)
    }

    val currentPositionInPercentage: Float
        get() = smf.getCurrentPosition(componentManagerId)

    val currentPositionInMs: Long
        get() = smf.getCurrentPositionMs(componentManagerId)

    /**
     * The result of stop is ignored, so the manager is destroyed even if Smf fails to stop it.
     */
    fun tearDown() {
        stop()
        smf.destroyComponentManager(componentManagerId)
    }
}
