// Stand-in for a library internal: only what this project's unreached code calls.
package database;

public class QueryStatement {
    public final String sql;
    public final String[] args;

    private QueryStatement(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static QueryStatement acquire(int argCount, String sql) {
        return new QueryStatement(sql, argCount);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
    }
}
