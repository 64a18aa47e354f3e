// Stand-in for a library internal (SQLite statement): only what this project's unreached code calls.
package sqlite;

public interface SqlStatement {
    int executeUpdateDelete();
}
