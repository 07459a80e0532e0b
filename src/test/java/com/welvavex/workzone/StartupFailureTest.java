/*
 * Checks that a failure in one external module stops WorkzoneApplication's startup with a
 * RuntimeException and leaves a log line naming the module. Each test applies one Robolectric
 * shadow. One shadow makes the facebook bootstrap's static initializer throw. The other makes the
 * pdf converter's onAppCreate hook throw whatever object the test stored in a static field.
 */
package com.welvavex.workzone;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.IOException;

import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/**
 * Startup stops on a module that fails. The host creates a plain Application here, so that each
 * case starts WorkzoneApplication itself with a shadow that makes one module fail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupFailureTest {

  /**
   * Replacing the static initializer makes loading facebook.TiModuleBootstrap by name fail with
   * ExceptionInInitializerError; Robolectric applies it only because the package is listed in
   * instrumentedPackages.
   */
  @Implements(facebook.TiModuleBootstrap.class)
  public static class ShadowFailingBootstrap {
    @Implementation
    protected static void __staticInitializer__() {
      throw new IllegalStateException("bootstrap broken");
    }
  }

  @Implements(ti.pdf.converter.PdfConverterModule.class)
  public static class ShadowThrowingHook {
    /**
     * The test sets this before each onCreate call, and the shadow rethrows this exact object so
     * identity can be compared.
     */
    static Exception thrown;

    @Implementation
    protected static void onAppCreate(TiApplication app) throws Exception {
      throw thrown;
    }
  }

  @Test
  @Config(instrumentedPackages = "facebook", shadows = ShadowFailingBootstrap.class)
  public void bootstrapThatFailsToLoadIsLoggedAndStopsStartupWrapped() {
    // The initializer error is expected wrapped in a RuntimeException rather than escaping as a
    // raw Error.
    RuntimeException e = assertThrows(RuntimeException.class, () -> new WorkzoneApplication().onCreate());
    assertTrue(e.getCause() instanceof ExceptionInInitializerError);
    assertTrue(ShadowLog.getLogs().stream().anyMatch(
        item -> item.msg.equals("Failed to add external module: facebook.TiModuleBootstrap")));
  }

  @Test
  @Config(instrumentedPackages = "ti.pdf.converter", shadows = ShadowThrowingHook.class)
  public void hookSurfacesItsOwnException() {
    // A checked exception cannot leave onCreate directly, so it is expected back as the cause of a
    // RuntimeException.
    ShadowThrowingHook.thrown = new IOException("checked");
    RuntimeException wrapped = assertThrows(RuntimeException.class, () -> new WorkzoneApplication().onCreate());
    assertSame(ShadowThrowingHook.thrown, wrapped.getCause());

    // An unchecked exception is expected to be rethrown unchanged, so the object assertThrows
    // catches is the stored one itself.
    ShadowThrowingHook.thrown = new IllegalArgumentException("unchecked");
    assertSame(ShadowThrowingHook.thrown,
        assertThrows(RuntimeException.class, () -> new WorkzoneApplication().onCreate()));
    // This check runs after both starts; one matching line is enough.
    assertTrue(ShadowLog.getLogs().stream().anyMatch(
        item -> item.msg.equals("Error invoking: ti.pdf.converter.PdfConverterModule.onAppCreate()")));
  }
}
