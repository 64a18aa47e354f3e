// Stand-in for a library internal: only what this project's unreached code calls.
package com.google.android.datatransport.runtime.backends;

public class TransportBackendDiscovery {
}
