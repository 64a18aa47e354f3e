// Stand-in for WorkManager's database (outside library): only what this project's unreached code calls.
package androidx.work.impl;

import database.DatabaseHandle;

public abstract class WorkDatabase extends DatabaseHandle {
}
