// Stand-in for Flutter's platform-view registry (host engine); only its type is named.
package platformviews;

import io.flutter.plugin.platform.PlatformViewRegistry;

public class ViewRegistryImpl implements PlatformViewRegistry {
}
