/*
 * Registers the MyBatis-Plus beans this module relies on: the audit-field handler, the pagination
 * and optimistic-lock interceptors, the custom SQL injector, and an enum mapping customizer. The
 * first three back off when another bean of their type exists, which lets the tenant-aware
 * pagination interceptor in TenantConfig stand in for the plain one.
 */
package im.shs.tick.mybatis.config;

import com.baomidou.mybatisplus.autoconfigure.ConfigurationCustomizer;
import com.baomidou.mybatisplus.core.injector.ISqlInjector;
import com.baomidou.mybatisplus.extension.plugins.OptimisticLockerInterceptor;
import com.baomidou.mybatisplus.extension.plugins.PaginationInterceptor;

import im.shs.tick.mybatis.injector.CustomSqlInjector;

import org.apache.ibatis.type.EnumTypeHandler;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MybatisPlusConfig {

    @Bean
    @ConditionalOnMissingBean
    public MybatisMetaObjectHandler metaObjectHandler() {
        return new MybatisMetaObjectHandler();
    }

    @Bean
    @ConditionalOnMissingBean
    public PaginationInterceptor paginationInterceptor() {
        return new PaginationInterceptor();
    }

    @Bean
    @ConditionalOnMissingBean
    public OptimisticLockerInterceptor lockerInterceptor() {
        return new OptimisticLockerInterceptor();
    }

    /**
     * 注入sql注入器
     */
    @Bean
    public ISqlInjector sqlInjector() {
        // Unlike the beans above, this one is registered whether or not another ISqlInjector bean
        // exists.
        return new CustomSqlInjector();
    }

    /**
     * 枚举类型自定义类型转换器
     */
    @Bean
    public ConfigurationCustomizer configurationCustomizer() {
        return new ConfigurationCustomizer() {
            @Override
            public void customize(org.apache.ibatis.session.Configuration configuration) {
                // EnumTypeHandler stores enums by name rather than by ordinal, for any enum
                // property that has no handler of its own.
                configuration.setDefaultEnumTypeHandler(EnumTypeHandler.class);
            }
        };
    }
}
