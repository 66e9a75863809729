/*
 * Empty class with no members, constructor parameters or annotations.
 */
package com.belrorix.ms.vision.config

class MobileServicesVisionConfigModule
