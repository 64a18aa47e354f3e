// Stand-in for Flutter's TextureRegistry (host engine); only its type is named.
package io.flutter.view;

/**
 * Declares no members, while Flutter's registry declares methods such as createSurfaceTexture.
 */
public interface TextureRegistry {
}
