/*
 * Declares an empty class named Versions, with no members or behavior.
 */
package com.belrorix.camerakit

class Versions
