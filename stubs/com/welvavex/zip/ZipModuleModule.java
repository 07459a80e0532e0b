// Stand-in for the external module com.welvavex.zip: its onAppCreate hook, which only logs that it ran.
package com.welvavex.zip;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ZipModuleModule {

  public static void onAppCreate(TiApplication app) {
    Log.d("ZipModuleModule", "onAppCreate ran");
  }
}
