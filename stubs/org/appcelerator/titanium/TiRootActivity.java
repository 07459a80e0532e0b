// Stand-in for the app framework's root activity: only the type that the app names.
package org.appcelerator.titanium;

import android.app.Activity;

public class TiRootActivity extends Activity {
}
