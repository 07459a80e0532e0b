// Stand-in for the external module firebase.links: its onAppCreate hook, which only logs that it ran.
package firebase.links;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class FirebaseDynamicLinksModule {

  public static void onAppCreate(TiApplication app) {
    Log.d("FirebaseDynamicLinksModule", "onAppCreate ran");
  }
}
