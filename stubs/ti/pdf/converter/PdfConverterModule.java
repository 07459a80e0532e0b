// Stand-in for the external module ti.pdf.converter: its onAppCreate hook, which only logs that it ran.
package ti.pdf.converter;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class PdfConverterModule {

  public static void onAppCreate(TiApplication app) {
    Log.d("PdfConverterModule", "onAppCreate ran");
  }
}
