/*
 * Builds a MyBatis insert statement for the entity's table from a CustomSqlMethod template, so a
 * subclass only has to choose the template. The column and value lists come from the table
 * metadata as bracketed trim fragments, which may carry per-field if tests. When the id is an AUTO
 * key, the database-generated key is copied back into the entity.
 */
package im.shs.tick.mybatis.injector.methods;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.core.injector.AbstractMethod;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.core.toolkit.sql.SqlScriptUtils;

import im.shs.tick.mybatis.injector.CustomSqlMethod;

import org.apache.ibatis.executor.keygen.Jdbc3KeyGenerator;
import org.apache.ibatis.executor.keygen.KeyGenerator;
import org.apache.ibatis.executor.keygen.NoKeyGenerator;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlSource;

/**
 * 插入类方法（选择字段插入），SQL 由 {@link CustomSqlMethod} 给出
 */
public abstract class AbstractInsertMethod extends AbstractMethod {

    private final CustomSqlMethod sqlMethod;

    protected AbstractInsertMethod(CustomSqlMethod sqlMethod) {
        this.sqlMethod = sqlMethod;
    }

    @Override
    public MappedStatement injectMappedStatement(Class<?> mapperClass, Class<?> modelClass, TableInfo tableInfo) {
        // Default: no generated key is read back, unless the id check below switches it.
        KeyGenerator keyGenerator = new NoKeyGenerator();
        // convertTrim wraps the fragment in parentheses and strips a trailing comma, so a left-out
        // last field still yields valid SQL.
        String columnScript = SqlScriptUtils.convertTrim(tableInfo.getAllInsertSqlColumnMaybeIf(),
            LEFT_BRACKET, RIGHT_BRACKET, null, COMMA);
        // With a null prefix, the placeholders name the entity's own properties directly, matching
        // a mapper call that passes the entity itself.
        String valuesScript = SqlScriptUtils.convertTrim(tableInfo.getAllInsertSqlPropertyMaybeIf(null),
            LEFT_BRACKET, RIGHT_BRACKET, null, COMMA);
        String keyProperty = null;
        String keyColumn = null;
        // Jdbc3KeyGenerator is used only when a key property is declared and its type is
        // IdType.AUTO; it writes the generated id into keyProperty.
        if (StringUtils.isNotBlank(tableInfo.getKeyProperty()) && tableInfo.getIdType() == IdType.AUTO) {
            keyGenerator = new Jdbc3KeyGenerator();
            keyProperty = tableInfo.getKeyProperty();
            keyColumn = tableInfo.getKeyColumn();
        }
        // For INSERT_IGNORE_ONE on tick_user this yields INSERT IGNORE INTO tick_user <trim…>
        // VALUES <trim…>, inside script tags.
        String sql = String.format(sqlMethod.getSql(), tableInfo.getTableName(), columnScript, valuesScript);
        // The script tags make the language driver parse this as dynamic SQL, so the trim and if
        // elements take effect.
        SqlSource sqlSource = languageDriver.createSqlSource(configuration, sql, modelClass);
        // The statement is registered under the enum's method name, which must match the mapper
        // method that calls it.
        return this.addInsertMappedStatement(mapperClass, modelClass, sqlMethod.getMethod(), sqlSource,
            keyGenerator, keyProperty, keyColumn);
    }
}
