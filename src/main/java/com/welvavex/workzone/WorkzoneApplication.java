/*
 * Starts the Titanium app process on Android and wires every native extension module into the
 * JavaScript runtime before any script runs. onCreate first installs app info, the asset crypt
 * handler and the asset cache, then lets the base class start. It then registers sixteen module
 * bootstrap classes on a fresh V8Runtime, hands that runtime to KrollRuntime, and records metadata
 * for the same sixteen modules. Six of those modules also get a static onAppCreate hook, each
 * called just before its metadata is added. Any class that fails to load, or any hook that throws,
 * aborts startup with a RuntimeException.
 */
package com.welvavex.workzone;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class WorkzoneApplication extends TiApplication {

  /**
   * Log tag for every error message written during module registration and hook calls.
   */
  private static final String TAG = "WorkzoneApplication";

  @Override
  public void onCreate() {
    // Assigned before super.onCreate() so the inherited appInfo field is already populated when
    // the base-class startup code runs.
    appInfo = new WorkzoneAppInfo(this);

    // The asset crypt handler and the asset cache are both set up ahead of super.onCreate(), so
    // the base class starts with them already in place.
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
    KrollAssetCache.init(this);

    super.onCreate();

    // Runs after the base class has finished its own onCreate work and before the script runtime
    // is built.
    postAppInfo();
    // A single runtime instance collects every external module below; it only becomes active once
    // it is passed to KrollRuntime.init.
    V8Runtime v8runtime = new V8Runtime();
    // Each registration pairs a module id with a bootstrap class loaded by name; the raw Class
    // cast lets the loaded class be passed as the method's parameter type.
    try {
      v8runtime.addExternalModule("ti.barcode", (Class) Class.forName("ti.barcode.TiModuleBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "ti.barcode.TiModuleBootstrap");
      // Unchecked exceptions are rethrown as they are; anything else, such as
      // ClassNotFoundException, is wrapped, so a missing module stops the app from starting rather
      // than leaving it half-registered.
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      v8runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.TiModuleBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "ti.playservices.TiModuleBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      // Unlike the other registrations this is a static call on V8Runtime, and it adds a CommonJS
      // source provider for "ti.playservices" alongside the bootstrap registered above for the
      // same id.
      V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      v8runtime.addExternalModule("firebase.core", (Class) Class.forName("firebase.core.TiModuleBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "firebase.core.TiModuleBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      v8runtime.addExternalModule("firebase.analytics", (Class) Class.forName("firebase.analytics.TiModuleBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "firebase.analytics.TiModuleBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      v8runtime.addExternalModule("firebase.cloudmessaging", (Class) Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "firebase.cloudmessaging.TiModuleBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      v8runtime.addExternalModule("firebase.config", (Class) Class.forName("firebase.config.TiModuleBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "firebase.config.TiModuleBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      v8runtime.addExternalModule("firebase.links", (Class) Class.forName("firebase.links.TiModuleBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "firebase.links.TiModuleBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    // Registration order follows the sequence of blocks here; the module info entries further down
    // use the same order.
    try {
      v8runtime.addExternalModule("com.welvavex.zip", (Class) Class.forName("com.welvavex.zip.ZipModuleBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "com.welvavex.zip.ZipModuleBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      v8runtime.addExternalModule("ti.timezone", (Class) Class.forName("ti.timezone.TimezoneBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "ti.timezone.TimezoneBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      v8runtime.addExternalModule("ti.imagefactory", (Class) Class.forName("ti.imagefactory.TiModuleBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "ti.imagefactory.TiModuleBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      v8runtime.addExternalModule("miga.tintimage", (Class) Class.forName("miga.tintimage.TintimageBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "miga.tintimage.TintimageBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      v8runtime.addExternalModule("ti.webdialog", (Class) Class.forName("ti.webdialog.TiModuleBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "ti.webdialog.TiModuleBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      v8runtime.addExternalModule("ti.inappbilling", (Class) Class.forName("ti.inappbilling.InappbillingBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "ti.inappbilling.InappbillingBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      v8runtime.addExternalModule("ti.filepicker", (Class) Class.forName("ti.filepicker.FilepickerBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "ti.filepicker.FilepickerBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      v8runtime.addExternalModule("ti.pdf.converter", (Class) Class.forName("ti.pdf.converter.PdfConverterBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "ti.pdf.converter.PdfConverterBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
    try {
      v8runtime.addExternalModule("facebook", (Class) Class.forName("facebook.TiModuleBootstrap"));
    } catch (Throwable ex) {
      Log.e(TAG, "Failed to add external module: " + "facebook.TiModuleBootstrap");
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }

    // Called only after all sixteen external modules have been added, so the runtime starts with
    // the complete set of bootstrap classes.
    KrollRuntime.init(this, v8runtime);
    // Follows runtime init, so anything it triggers can rely on a live script runtime.
    postOnCreate();

    // Metadata registration starts here and is separate from the bootstrap registration above;
    // each entry repeats the module id passed to addExternalModule.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "5.0.1", "Lets you process 1D/2D barcodes.", "Alex Morgan & Sam Carter", "Apache License, Version 2.0", "Copyright (c) 2010-2020 by Axway, Inc."));
    KrollModuleInfo playservicesModuleInfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "17.1.1", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator");
    // Flags the "ti.playservices" entry as a JS module, consistent with the CommonJS source
    // provider registered for that id before runtime init.
    playservicesModuleInfo.setIsJSModule(true);
    KrollModule.addCustomModuleInfo(playservicesModuleInfo);
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-core", "firebase.core", "ab3474fc-9923-4cda-a651-0dfc2ba3ad4c", "6.0.0", "titanium-firebase-core", "Jordan Blake", "Apache 2", "Copyright (c) 2017-present by Jordan Blake"));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-analytics", "firebase.analytics", "a1f48874-bd3a-4378-b623-79012aad1d20", "4.0.0", "titanium-firebase-analytics", "Jordan Blake", "Apache 2", "Copyright (c) 2017-present by Jordan Blake"));
    // Looks up a public static onAppCreate(TiApplication) and calls it with a null target. If the
    // method is missing, getMethod throws NoSuchMethodException; if it is not static, invoke
    // throws NullPointerException. Both end up in the catch below.
    try {
      Class.forName("firebase.cloudmessaging.CloudMessagingModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    } catch (Throwable ex) {
      Log.e(TAG, "Error invoking: firebase.cloudmessaging.CloudMessagingModule.onAppCreate()");
      // Reflection wraps whatever the hook throws in InvocationTargetException, so its cause is
      // unwrapped to surface the hook's own error. For example, a hook throwing
      // IllegalStateException is rethrown as that IllegalStateException.
      Throwable cause = (ex instanceof InvocationTargetException) && (ex.getCause() != null) ? ex.getCause() : ex;
      // A non-runtime cause is wrapped instead. A checked exception from the hook, or an Error
      // such as NoClassDefFoundError, arrives as a RuntimeException carrying it as its cause.
      throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
    }
    // The module info is added only after its hook has returned, the same order used for the other
    // five hooked modules.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "3.0.1", "titanium-firebase-cloud-messaging", "Taylor Reed", "Apache 2", "Copyright (c) 2018-present by Taylor Reed"));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-config", "firebase.config", "e6044380-e91d-46d5-90db-2921498f18ed", "4.0.0", "titanium-firebase-config", "Jordan Blake", "Apache 2", "Copyright (c) 2019-present by Jordan Blake"));
    // Same reflective hook pattern as above, for the dynamic links module; its failure handling is
    // identical.
    try {
      Class.forName("firebase.links.FirebaseDynamicLinksModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    } catch (Throwable ex) {
      Log.e(TAG, "Error invoking: firebase.links.FirebaseDynamicLinksModule.onAppCreate()");
      Throwable cause = (ex instanceof InvocationTargetException) && (ex.getCause() != null) ? ex.getCause() : ex;
      throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("firebase-dynamic-links", "firebase.links", "9a1a69cb-77de-473a-9a6c-a60b9ddc0a0e", "2.0.0", "firebase-dynamic-links", "Robin", "Specify your license", "Copyright (c) 2020 by Your Company"));
    // Hook for the "com.welvavex.zip" module, called before its metadata is registered.
    try {
      Class.forName("com.welvavex.zip.ZipModuleModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    } catch (Throwable ex) {
      Log.e(TAG, "Error invoking: com.welvavex.zip.ZipModuleModule.onAppCreate()");
      Throwable cause = (ex instanceof InvocationTargetException) && (ex.getCause() != null) ? ex.getCause() : ex;
      throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("zip-module", "com.welvavex.zip", "b84bf152-d63b-4e5d-97d1-486ccde95573", "2.1.0", "zip module", "Robin", "Specify your license", "2018"));
    // Hook for the "ti.timezone" module; the three modules registered after it have no hook and
    // only get metadata.
    try {
      Class.forName("ti.timezone.TimezoneModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    } catch (Throwable ex) {
      Log.e(TAG, "Error invoking: ti.timezone.TimezoneModule.onAppCreate()");
      Throwable cause = (ex instanceof InvocationTargetException) && (ex.getCause() != null) ? ex.getCause() : ex;
      throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("timezone", "ti.timezone", "4dea5269-26f8-43bd-a253-1d03d0c6aa32", "1.0", "timezone", "Robin", "free", "2019"));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "5.0.0", "Image Factory", "Sam Carter", "Apache License, Version 2.0", "Copyright (c) 2013-2017 by Appcelerator,  Inc."));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("tintimage", "miga.tintimage", "80851f88-f395-48d9-9749-e59a35259695", "2.3", "Tint an image, apply a mask or transform it to a greyscale image", "Taylor Reed", "Apache License, Version 2.0", "Copyright (c) 2013 Taylor Reed"));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-web-dialog", "ti.webdialog", "1f19cce1-0ad7-4e25-ab3b-0666f54a0a49", "2.0.0", "titanium-web-dialog", "Casey Lane", "Apache 2.0", "Copyright (c) 2017 by Axway Appcelerator & Casey Lane"));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("inappbilling", "ti.inappbilling", "3bdb4cb3-765b-41cc-8268-d8deb35ece07", "5.2.0", "In-App Billing Module", "Drew Parker (Logical Labs) and Pat Ellis", "Apache License, Version 2.0", "Copyright (c) 2010-2016 by Appcelerator,  Inc."));
    // Hook for "ti.filepicker"; the lookup is by class name, so renaming that class breaks startup
    // here with a wrapped ClassNotFoundException.
    try {
      Class.forName("ti.filepicker.FilepickerModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    } catch (Throwable ex) {
      Log.e(TAG, "Error invoking: ti.filepicker.FilepickerModule.onAppCreate()");
      Throwable cause = (ex instanceof InvocationTargetException) && (ex.getCause() != null) ? ex.getCause() : ex;
      throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("filepicker", "ti.filepicker", "00e35cc2-015c-4d3d-b6cc-5ecb4c70b531", "1.0.5", "Filepicker", "quillfox", "Specify your license", "Copyright (c) 2016 by"));
    // Last hooked module; like the others, a failure here aborts onCreate and skips the final
    // metadata entry.
    try {
      Class.forName("ti.pdf.converter.PdfConverterModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    } catch (Throwable ex) {
      Log.e(TAG, "Error invoking: ti.pdf.converter.PdfConverterModule.onAppCreate()");
      Throwable cause = (ex instanceof InvocationTargetException) && (ex.getCause() != null) ? ex.getCause() : ex;
      throw (cause instanceof RuntimeException) ? (RuntimeException) cause : new RuntimeException(cause);
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("pdf-converter", "ti.pdf.converter", "a4dc5088-52e2-4675-9ee8-3141f5db3468", "1.0.0", "pdf-converter", "Robin Fox", "Specify your license", "Copyright (c) 2019 by Your Company"));
    // Final metadata entry, matching the last external module registered before runtime init.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "9.0.0", "facebook", "Lee Hart and Noel Grant (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Lee Hart, Copyright (c) 2009-present by Axway Inc."));

  }

  /**
   * The empty body replaces the base-class implementation without calling super, so
   * TiApplication's own custom-module verification never runs for the root activity.
   */
  @Override
  public void verifyCustomModules(TiRootActivity rootActivity) {
  }

}
