/*
 * Empty marker interface with no members for implementers to provide.
 */
package com.belrorix.camerakit

interface Processor
