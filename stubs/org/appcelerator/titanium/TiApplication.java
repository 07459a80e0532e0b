// Stand-in for the app framework's Application base class: the members that the app calls.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application {

  private static final String TAG = "TiApplication";

  protected AppInfo appInfo;

  /** Base startup: reads the app info that the subclass set before calling it. */
  @Override
  public void onCreate() {
    super.onCreate();
    Log.i(TAG, "Base startup: " + appInfo.getName() + " (" + appInfo.getId() + ")");
  }

  protected void postAppInfo() {
    Log.d(TAG, "postAppInfo");
  }

  protected void postOnCreate() {
    Log.d(TAG, "postOnCreate");
  }

  public void verifyCustomModules(TiRootActivity rootActivity) {
  }
}
