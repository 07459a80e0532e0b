// Stand-in for the external module miga.tintimage: the bootstrap class that the app looks up by name.
package miga.tintimage;

import android.util.Log;

import org.appcelerator.kroll.ModuleBootstrap;

public final class TintimageBootstrap implements ModuleBootstrap {

  static {
    Log.d("TintimageBootstrap", "Loaded the bootstrap of miga.tintimage");
  }
}
