// Stand-in for the external module ti.playservices: the CommonJS source provider that the app looks up by name.
package ti.playservices;

import org.appcelerator.kroll.SourceProvider;

public final class CommonJsSourceProvider implements SourceProvider {
}
