// Stand-in for the external module ti.imagefactory: the bootstrap class that the app looks up by name.
package ti.imagefactory;

import android.util.Log;

import org.appcelerator.kroll.ModuleBootstrap;

public final class TiModuleBootstrap implements ModuleBootstrap {

  static {
    Log.d("TiModuleBootstrap", "Loaded the bootstrap of ti.imagefactory");
  }
}
