/*
 * Injected mapper method whose SQL template is CustomSqlMethod.REPLACE_ONE.
 */
package im.shs.tick.mybatis.injector.methods;

import im.shs.tick.mybatis.injector.CustomSqlMethod;

public class Replace extends AbstractInsertMethod {
    public Replace() {
        super(CustomSqlMethod.REPLACE_ONE);
    }
}
