// Stand-in for the WebView support-library boundary (outside library): only what this project's unreached code calls.
package org.chromium.support_lib_boundary;

public interface WebMessageBoundaryInterface {
}
