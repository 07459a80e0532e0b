// Stand-in for the app framework's V8 runtime: keeps what is registered on it, runs no script.
package org.appcelerator.kroll.runtime.v8;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.ModuleBootstrap;
import org.appcelerator.kroll.SourceProvider;

public final class V8Runtime extends KrollRuntime {

  private static final Map<String, Class<? extends SourceProvider>> commonJsModules = new LinkedHashMap<>();

  private final Map<String, Class<? extends ModuleBootstrap>> externalModules = new LinkedHashMap<>();
  private Map<String, Class<? extends ModuleBootstrap>> startupModules = Collections.emptyMap();

  public void addExternalModule(String name, Class<? extends ModuleBootstrap> bootstrap) {
    externalModules.put(name, bootstrap);
  }

  public static void addExternalCommonJsModule(String name, Class<? extends SourceProvider> provider) {
    commonJsModules.put(name, provider);
  }

  /** The external modules that were added before init, in order. */
  public Map<String, Class<? extends ModuleBootstrap>> getStartupModules() {
    return startupModules;
  }

  public static Map<String, Class<? extends SourceProvider>> getExternalCommonJsModules() {
    return Collections.unmodifiableMap(commonJsModules);
  }

  /**
   * Titanium's V8Runtime loads its native library and starts the V8 engine here. This stub only
   * freezes a copy of the modules added so far.
   */
  @Override
  protected void initRuntime() {
    startupModules = Collections.unmodifiableMap(new LinkedHashMap<>(externalModules));
  }

  @Override
  public String toString() {
    return "V8Runtime with external modules " + startupModules.keySet() + " and CommonJS modules "
        + commonJsModules.keySet();
  }
}
