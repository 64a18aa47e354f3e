// Stand-in for a library internal: only what this project's unreached code calls.
package com.google.android.gms.internal.mlkit_common;

public class zzsh {
}
