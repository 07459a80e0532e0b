// Stand-in for the external module ti.inappbilling: the bootstrap class that the app looks up by name.
package ti.inappbilling;

import android.util.Log;

import org.appcelerator.kroll.ModuleBootstrap;

public final class InappbillingBootstrap implements ModuleBootstrap {

  static {
    Log.d("InappbillingBootstrap", "Loaded the bootstrap of ti.inappbilling");
  }
}
