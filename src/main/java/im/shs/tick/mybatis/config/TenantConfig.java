/*
 * Active only when tick.config.tenant.enabled is true. It then builds the tenant handler and a
 * pagination interceptor whose SQL parser list holds a TenantSqlParser, so statements go through
 * tenant rewriting driven by that handler. @Primary makes this interceptor the one injected
 * wherever several PaginationInterceptor beans exist.
 */
package im.shs.tick.mybatis.config;

import com.baomidou.mybatisplus.core.parser.ISqlParser;
import com.baomidou.mybatisplus.extension.plugins.PaginationInterceptor;
import com.baomidou.mybatisplus.extension.plugins.tenant.TenantSqlParser;

import im.shs.tick.mybatis.handler.TenantHandler;
import im.shs.tick.tenant.TenantProperties;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

/**
 * 租户配置信息
 */
@Configuration
@ConditionalOnProperty(value = "tick.config.tenant.enabled", havingValue = "true")
@EnableConfigurationProperties(TenantProperties.class)
@AutoConfigureBefore(MybatisPlusConfig.class)
public class TenantConfig {

    @Bean
    @ConditionalOnMissingBean
    @ConditionalOnProperty(value = "tick.config.tenant.enabled", havingValue = "true")
    public TenantHandler tenantHandler() {
        return new TenantHandler();
    }

    @Bean
    @Primary
    @ConditionalOnMissingBean
    @ConditionalOnProperty(value = "tick.config.tenant.enabled", havingValue = "true")
    public PaginationInterceptor paginationInterceptor(TenantHandler tenantHandler) {
        PaginationInterceptor paginationInterceptor = new PaginationInterceptor();
        // The interceptor runs each parser in this list over the SQL it handles; here the only one
        // is the tenant parser, which asks the handler for the tenant value, the column name and
        // which tables to skip.
        List<ISqlParser> sqlParserList = new ArrayList<>();
        TenantSqlParser tenantSqlParser = new TenantSqlParser();
        tenantSqlParser.setTenantHandler(tenantHandler);
        sqlParserList.add(tenantSqlParser);
        paginationInterceptor.setSqlParserList(sqlParserList);
        return paginationInterceptor;
    }
}
