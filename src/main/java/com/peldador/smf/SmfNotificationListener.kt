package com.peldador.smf

/**
 * Handed to the native media framework, which calls it back about a pipeline.
 */
interface SmfNotificationListener
