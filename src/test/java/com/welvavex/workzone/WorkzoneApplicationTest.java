/*
 * Checks one full start of WorkzoneApplication, performed by Robolectric before the test runs. It
 * covers which asset decryptor is installed, that base startup saw the app info, and which
 * external modules reach the V8 runtime and in what order. It also covers the module info records
 * and whether each onAppCreate hook ran just before its module was recorded. Every check reads
 * static state or logs left behind by the stub runtime, module and base application classes.
 */
package com.welvavex.workzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.ModuleBootstrap;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start: Robolectric creates WorkzoneApplication from the manifest and calls onCreate. */
@RunWith(RobolectricTestRunner.class)
public class WorkzoneApplicationTest {

  /**
   * Both the runtime's startup modules and the module info records must follow this exact order,
   * so reordering registrations breaks the test.
   */
  private static final List<String> MODULE_IDS = Arrays.asList("ti.barcode", "ti.playservices",
      "firebase.core", "firebase.analytics", "firebase.cloudmessaging", "firebase.config",
      "firebase.links", "com.welvavex.zip", "ti.timezone", "ti.imagefactory", "miga.tintimage",
      "ti.webdialog", "ti.inappbilling", "ti.filepicker", "ti.pdf.converter", "facebook");

  @Test
  public void startRegistersModulesInitsRuntimeAndRunsHooksInOrder() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof WorkzoneApplication);
    assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);

    List<String> log = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      log.add(item.tag + ": " + item.msg);
    }
    // TiApplication.onCreate reads the appInfo field. This line therefore appears only if the app
    // set its info before calling the base start.
    assertTrue(log.contains("TiApplication: Base startup: Workzone (com.welvavex.workzone)"));

    // The startup modules are the snapshot taken when the runtime is initialised, so a module
    // added after KrollRuntime.init would be missing here.
    Map<String, Class<? extends ModuleBootstrap>> modules =
        ((V8Runtime) KrollRuntime.getInstance()).getStartupModules();
    assertEquals(MODULE_IDS, new ArrayList<>(modules.keySet()));
    // Each bootstrap class must sit in the package spelled like its module id; for example,
    // firebase.core maps to a class in package firebase.core.
    modules.forEach((id, bootstrap) -> assertEquals(id, bootstrap.getPackage().getName()));
    assertEquals(ti.playservices.CommonJsSourceProvider.class,
        V8Runtime.getExternalCommonJsModules().get("ti.playservices"));

    List<String> infoIds = new ArrayList<>();
    for (KrollModuleInfo info : KrollModule.getCustomModuleInfos()) {
      infoIds.add(info.getId());
      // Only ti.playservices may be flagged as a JS module; every other record must keep the
      // default false.
      assertEquals(info.getId().equals("ti.playservices"), info.isJSModule());
    }
    assertEquals(MODULE_IDS, infoIds);
    // Index 7 is com.welvavex.zip, counting ti.barcode as 0 in MODULE_IDS.
    KrollModuleInfo zip = KrollModule.getCustomModuleInfos().get(7);
    assertEquals(Arrays.asList("zip-module", "com.welvavex.zip", "b84bf152-d63b-4e5d-97d1-486ccde95573",
        "2.1.0", "zip module", "Robin", "Specify your license", "2018"),
        Arrays.asList(zip.getName(), zip.getId(), zip.getGuid(), zip.getVersion(),
            zip.getDescription(), zip.getAuthor(), zip.getLicense(), zip.getCopyright()));

    // Each hook runs right before its own module's record, and nothing else logs in between.
    String[][] hooks = {{"CloudMessagingModule", "firebase.cloudmessaging"},
        {"FirebaseDynamicLinksModule", "firebase.links"}, {"ZipModuleModule", "com.welvavex.zip"},
        {"TimezoneModule", "ti.timezone"}, {"FilepickerModule", "ti.filepicker"},
        {"PdfConverterModule", "ti.pdf.converter"}};
    for (String[] hook : hooks) {
      // If a record is missing, indexOf gives -1 and log.get(-2) throws, so the test fails here
      // instead of on the assertion.
      int record = log.indexOf("KrollModule: Added module info: " + hook[1]);
      assertEquals(hook[0] + ": onAppCreate ran", log.get(record - 1));
    }
  }
}
