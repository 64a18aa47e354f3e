// Stand-in for Flutter's PlatformViewRegistry (host engine); only its type is named.
package io.flutter.plugin.platform;

/**
 * Declares no members, while Flutter's registry declares registerViewFactory.
 */
public interface PlatformViewRegistry {
}
