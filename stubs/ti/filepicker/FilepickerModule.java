// Stand-in for the external module ti.filepicker: its onAppCreate hook, which only logs that it ran.
package ti.filepicker;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class FilepickerModule {

  public static void onAppCreate(TiApplication app) {
    Log.d("FilepickerModule", "onAppCreate ran");
  }
}
