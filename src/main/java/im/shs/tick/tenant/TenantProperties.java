/*
 * Binds tick.config.tenant.column and tick.config.tenant.tables from configuration. The column
 * defaults to tenant_id, and the table list starts empty.
 */
package im.shs.tick.tenant;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 租户配置
 */
@ConfigurationProperties(prefix = "tick.config.tenant")
public class TenantProperties {

    /**
     * 租户字段名
     */
    private String column = "tenant_id";

    /**
     * 需要租户过滤的表
     */
    private List<String> tables = new ArrayList<>();

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public List<String> getTables() {
        return tables;
    }

    /**
     * Replaces the whole list; passing null would make getTables return null.
     */
    public void setTables(List<String> tables) {
        this.tables = tables;
    }
}
