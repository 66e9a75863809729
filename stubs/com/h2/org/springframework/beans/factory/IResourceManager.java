/*
 * Stand-in for the resource access interface of the small Spring port for Android
 * (com.h2.org.springframework), which no registry serves: opens a configuration file by name.
 */
package com.h2.org.springframework.beans.factory;

import java.io.IOException;
import java.io.InputStream;

public interface IResourceManager {

    InputStream getResourceAsStream(String path) throws IOException;
}
