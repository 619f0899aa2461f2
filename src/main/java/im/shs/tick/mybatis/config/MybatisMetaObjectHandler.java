/*
 * Fills audit columns as MyBatis-Plus writes entities: inserts get the creation time, creator id,
 * a false deletion flag and version 0, while updates get the update time and updater id.
 */
package im.shs.tick.mybatis.config;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;

import im.shs.tick.core.utils.DateUtil;
import im.shs.tick.security.service.TickUser;
import im.shs.tick.security.util.SecurityUtils;

import java.util.Date;

import org.apache.ibatis.reflection.MetaObject;

/**
 * 自定义mybatis 字段填充
 */
public class MybatisMetaObjectHandler implements MetaObjectHandler {

    @Override
    public void insertFill(MetaObject metaObject) {
        // The user is looked up on every fill, and when getUser returns null the creator or
        // updater column is written as null.
        TickUser currentUser = SecurityUtils.getUser();
        this.setInsertFieldValByName("createTime", DateUtil.toDateTime(new Date()), metaObject);//创建时间
        this.setInsertFieldValByName("createBy", null != currentUser ? currentUser.getId() : null, metaObject);//创建人
        this.setInsertFieldValByName("deleted", Boolean.FALSE, metaObject);//删除标记
        this.setInsertFieldValByName("version", 0, metaObject);//版本
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        TickUser currentUser = SecurityUtils.getUser();
        this.setUpdateFieldValByName("updateTime", DateUtil.toDateTime(new Date()), metaObject);//更新时间
        this.setUpdateFieldValByName("updateBy", null != currentUser ? currentUser.getId() : null, metaObject);//修改人
    }

}
