// Stand-in for the app framework: the type of a module's CommonJS source provider.
package org.appcelerator.kroll;

public interface SourceProvider {
}
