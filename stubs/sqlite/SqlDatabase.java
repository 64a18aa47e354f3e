// Stand-in for a library internal (SQLite database): only what this project's unreached code calls.
package sqlite;

public interface SqlDatabase {
    boolean isInTransaction();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
