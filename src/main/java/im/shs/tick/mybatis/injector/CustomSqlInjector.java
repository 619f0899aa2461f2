/*
 * Extends MyBatis-Plus's default method list so that each mapper it serves also gets insertIgnore
 * and replace statements.
 */
package im.shs.tick.mybatis.injector;

import com.baomidou.mybatisplus.core.injector.AbstractMethod;
import com.baomidou.mybatisplus.core.injector.DefaultSqlInjector;

import im.shs.tick.mybatis.injector.methods.InsertIgnore;
import im.shs.tick.mybatis.injector.methods.Replace;

import java.util.List;

/**
 * 自定义 sql 注入器：默认方法之外加入 insertIgnore 和 replace
 */
public class CustomSqlInjector extends DefaultSqlInjector {

    @Override
    public List<AbstractMethod> getMethodList(Class<?> mapperClass) {
        // The default CRUD statements stay, and the two custom insert methods are appended after
        // them.
        List<AbstractMethod> methodList = super.getMethodList(mapperClass);
        methodList.add(new InsertIgnore());
        methodList.add(new Replace());
        return methodList;
    }
}
