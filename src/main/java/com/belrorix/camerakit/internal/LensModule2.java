/*
 * Interface that adds nothing to Provider2 and only gives that contract a separate type name.
 */
package com.belrorix.camerakit.internal;

public interface LensModule2 extends Provider2 {

}
