// Stand-in for the app framework's app-info type: only what base startup reads.
package org.appcelerator.titanium;

public interface AppInfo {
  String getId();

  String getName();
}
