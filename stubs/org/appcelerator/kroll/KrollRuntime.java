// Stand-in for the app framework's script runtime: keeps the running runtime.
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime {

  private static final String TAG = "KrollRuntime";

  private static KrollRuntime instance;

  public static void init(Context context, KrollRuntime runtime) {
    instance = runtime;
    runtime.initRuntime();
    Log.i(TAG, "Runtime initialised: " + runtime);
  }

  public static KrollRuntime getInstance() {
    return instance;
  }

  /** Called once when the runtime is handed over. */
  protected abstract void initRuntime();
}
