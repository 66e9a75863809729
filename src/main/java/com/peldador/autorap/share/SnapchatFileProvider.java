/*
 * Subclasses FileProvider without adding anything, so it gives a separately named provider class.
 */
package com.peldador.autorap.share;

import androidx.core.content.FileProvider;

public class SnapchatFileProvider extends FileProvider {
}
