// Stand-in for the external module com.welvavex.zip: the bootstrap class that the app looks up by name.
package com.welvavex.zip;

import android.util.Log;

import org.appcelerator.kroll.ModuleBootstrap;

public final class ZipModuleBootstrap implements ModuleBootstrap {

  static {
    Log.d("ZipModuleBootstrap", "Loaded the bootstrap of com.welvavex.zip");
  }
}
