package com.welvavex.workzone;

import org.appcelerator.titanium.AppInfo;
import org.appcelerator.titanium.TiApplication;

/** This app's info object, which base startup reads. */
public final class WorkzoneAppInfo implements AppInfo {

  public WorkzoneAppInfo(TiApplication app) {
  }

  @Override
  public String getId() {
    return "com.welvavex.workzone";
  }

  @Override
  public String getName() {
    return "Workzone";
  }
}
