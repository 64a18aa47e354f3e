// Stand-in for a library internal (SQLite query): only what this project's unreached code calls.
package sqlite;

public class SimpleQuery {
    public SimpleQuery(String sql) {
    }
}
