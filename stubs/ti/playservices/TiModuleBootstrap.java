// Stand-in for the external module ti.playservices: the bootstrap class that the app looks up by name.
package ti.playservices;

import android.util.Log;

import org.appcelerator.kroll.ModuleBootstrap;

public final class TiModuleBootstrap implements ModuleBootstrap {

  static {
    Log.d("TiModuleBootstrap", "Loaded the bootstrap of ti.playservices");
  }
}
