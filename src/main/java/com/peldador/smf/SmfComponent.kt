/*
 * Binds a component id to an Smf instance so that connecting and string property reads and writes
 * need no ids from callers.
 */
package com.peldador.smf

class SmfComponent constructor(
    private val smf : Smf,
    private val pipelineComponentManagerId : Int,
    private val componentId: Int) {

    /**
     * Uses this component's manager id, with only the other component's id taken from the
     * argument.
     */
    fun connect(other : SmfComponent): SmfErrorType = smf.connectComponent(pipelineComponentManagerId, componentId, other.componentId)

    fun getProperty(key: String): String = smf.readParamString(componentId, key)

    fun setProperty(key: String, value: String): SmfErrorType = smf.writeParamString(componentId, key, value)

}
