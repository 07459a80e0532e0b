// Stand-in for the external module ti.filepicker: the bootstrap class that the app looks up by name.
package ti.filepicker;

import android.util.Log;

import org.appcelerator.kroll.ModuleBootstrap;

public final class FilepickerBootstrap implements ModuleBootstrap {

  static {
    Log.d("FilepickerBootstrap", "Loaded the bootstrap of ti.filepicker");
  }
}
