/*
 * Injected mapper method whose SQL template is CustomSqlMethod.INSERT_IGNORE_ONE, passed to
 * AbstractInsertMethod.
 */
package im.shs.tick.mybatis.injector.methods;

import im.shs.tick.mybatis.injector.CustomSqlMethod;

public class InsertIgnore extends AbstractInsertMethod {
    public InsertIgnore() {
        super(CustomSqlMethod.INSERT_IGNORE_ONE);
    }
}
