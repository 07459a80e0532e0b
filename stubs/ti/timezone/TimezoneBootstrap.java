// Stand-in for the external module ti.timezone: the bootstrap class that the app looks up by name.
package ti.timezone;

import android.util.Log;

import org.appcelerator.kroll.ModuleBootstrap;

public final class TimezoneBootstrap implements ModuleBootstrap {

  static {
    Log.d("TimezoneBootstrap", "Loaded the bootstrap of ti.timezone");
  }
}
