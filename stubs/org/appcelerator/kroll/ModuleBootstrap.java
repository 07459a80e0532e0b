// Stand-in for the app framework: the type of an external module's bootstrap class.
package org.appcelerator.kroll;

public interface ModuleBootstrap {
}
