/*
 * Contract for objects that can supply a Session.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Session;

public interface SessionProvider {
   Session getSession();
}
