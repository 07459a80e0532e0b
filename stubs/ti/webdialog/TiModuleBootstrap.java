// Stand-in for the external module ti.webdialog: the bootstrap class that the app looks up by name.
package ti.webdialog;

import android.util.Log;

import org.appcelerator.kroll.ModuleBootstrap;

public final class TiModuleBootstrap implements ModuleBootstrap {

  static {
    Log.d("TiModuleBootstrap", "Loaded the bootstrap of ti.webdialog");
  }
}
