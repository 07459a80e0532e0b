// Stand-in for the app framework's module base: keeps the custom module info records in order.
package org.appcelerator.kroll;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KrollModule {

  private static final String TAG = "KrollModule";

  private static final List<KrollModuleInfo> customModuleInfos = new ArrayList<>();

  public static void addCustomModuleInfo(KrollModuleInfo info) {
    customModuleInfos.add(info);
    Log.d(TAG, "Added module info: " + info.getId());
  }

  public static List<KrollModuleInfo> getCustomModuleInfos() {
    return Collections.unmodifiableList(customModuleInfos);
  }
}
