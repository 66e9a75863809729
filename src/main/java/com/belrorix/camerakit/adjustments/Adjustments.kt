/*
 * Declares an empty class named Adjustments, with no members or behavior.
 */
package com.belrorix.camerakit.adjustments

class Adjustments
