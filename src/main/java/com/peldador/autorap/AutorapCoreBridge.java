/*
 * Loads the oggvorbis native library and then the autorap one through ReLinker, and only afterward
 * counts down MagicNetwork's libraries-loaded latch so that code waiting on it can proceed.
 */
package com.peldador.autorap;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;
import com.peldador.android.network.core.MagicNetwork;

public class AutorapCoreBridge {
  public static final String TAG = AutorapCoreBridge.class.getName();

  public static void loadNativeLibraries(Context context) {
    ReLinker.loadLibrary(context, "oggvorbis");
    ReLinker.loadLibrary(context, "autorap");
    MagicNetwork.getLibrariesLoadedLatch().countDown();
  }
}
