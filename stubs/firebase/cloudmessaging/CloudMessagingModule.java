// Stand-in for the external module firebase.cloudmessaging: its onAppCreate hook, which only logs that it ran.
package firebase.cloudmessaging;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class CloudMessagingModule {

  public static void onAppCreate(TiApplication app) {
    Log.d("CloudMessagingModule", "onAppCreate ran");
  }
}
