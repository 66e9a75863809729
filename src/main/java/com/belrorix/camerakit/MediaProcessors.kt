/*
 * Declares an empty class with no members or behavior.
 */
package com.belrorix.camerakit

class MediaProcessors
