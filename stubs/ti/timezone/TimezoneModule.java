// Stand-in for the external module ti.timezone: its onAppCreate hook, which only logs that it ran.
package ti.timezone;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class TimezoneModule {

  public static void onAppCreate(TiApplication app) {
    Log.d("TimezoneModule", "onAppCreate ran");
  }
}
