// Stand-in for the external module ti.pdf.converter: the bootstrap class that the app looks up by name.
package ti.pdf.converter;

import android.util.Log;

import org.appcelerator.kroll.ModuleBootstrap;

public final class PdfConverterBootstrap implements ModuleBootstrap {

  static {
    Log.d("PdfConverterBootstrap", "Loaded the bootstrap of ti.pdf.converter");
  }
}
