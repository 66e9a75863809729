/*
 * Holds only a private inner File subclass that is built from a null URI.
 */
package com.peldador.autorap;

import java.io.File;
import java.net.URI;

public class DirectoryList {

    private class NodeInfo extends File {
        protected NodeInfo() {
            super((URI)null);
        }
    }
}
