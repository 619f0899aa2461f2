/*
 * Pairs each custom mapper method name with its MyBatis script template. The three %s slots take
 * the table name, the column list and the values list, in that order, and AbstractInsertMethod
 * fills them with String.format.
 */
package im.shs.tick.mybatis.injector;

/**
 * 自定义 SQL 方法
 */
public enum CustomSqlMethod {
    /**
     * 插入一条数据（选择字段，忽略策略插入）
     */
    INSERT_IGNORE_ONE("insertIgnore", "<script>\nINSERT IGNORE INTO %s %s VALUES %s\n</script>"),
    /**
     * 插入一条数据（选择字段，替换策略插入）
     */
    REPLACE_ONE("replace", "<script>\nREPLACE INTO %s %s VALUES %s\n</script>");

    /**
     * Mapper statement id that the built statement is registered under.
     */
    private final String method;
    private final String sql;

    CustomSqlMethod(String method, String sql) {
        this.method = method;
        this.sql = sql;
    }

    public String getMethod() {
        return method;
    }

    public String getSql() {
        return sql;
    }
}
