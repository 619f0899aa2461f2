/*
 * Answers the questions MyBatis-Plus's tenant SQL parser asks: the tenant value from
 * TenantContextHolder, the column name from TenantProperties, and whether a table is skipped. A
 * table gets the tenant condition only when a tenant number is set and the table is in the
 * configured list.
 */
package im.shs.tick.mybatis.handler;

import im.shs.tick.tenant.TenantContextHolder;
import im.shs.tick.tenant.TenantProperties;

import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.NullValue;
import net.sf.jsqlparser.expression.StringValue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 多租户配置信息
 *
 */
public class TenantHandler implements com.baomidou.mybatisplus.extension.plugins.tenant.TenantHandler {
    private static final Logger log = LoggerFactory.getLogger(TenantHandler.class);

    @Autowired
    private TenantProperties properties;

    @Override
    public Expression getTenantId(boolean where) {
        String tenantNo = TenantContextHolder.getTenantNo();
        log.debug("当前租户为 >> {}", tenantNo);
        if (tenantNo == null) {
            return new NullValue();
        }
        return new StringValue(tenantNo);
    }

    @Override
    public String getTenantIdColumn() {
        // 数据库字段名
        return properties.getColumn();
    }

    @Override
    public boolean doTableFilter(String tableName) {
        /*
         * true: 表示忽略, 不需要 拼接 tenant_id的租户条件
         * false: 需要设置 租户信息
         */
        String tenantNo = TenantContextHolder.getTenantNo();
        if (tenantNo == null) {
            return true;
        }
        // Example: with tables ["orders"], orders yields false and gets the condition, while any
        // other table yields true and is left alone.
        return !properties.getTables().contains(tableName);
    }
}
