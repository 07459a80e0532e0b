// Stand-in for the external module firebase.links: the bootstrap class that the app looks up by name.
package firebase.links;

import android.util.Log;

import org.appcelerator.kroll.ModuleBootstrap;

public final class TiModuleBootstrap implements ModuleBootstrap {

  static {
    Log.d("TiModuleBootstrap", "Loaded the bootstrap of firebase.links");
  }
}
