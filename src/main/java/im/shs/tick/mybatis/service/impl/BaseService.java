/*
 * Adds ignore and replace saves to MyBatis-Plus ServiceImpl. Single saves call the mapper's
 * insertIgnore or replace and turn the affected row count into a boolean with retBool. Batch saves
 * push each entity through the matching mapped statement in one batch SqlSession, inside a
 * transaction that rolls back on any exception.
 */
package im.shs.tick.mybatis.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.extension.toolkit.SqlHelper;

import im.shs.tick.mybatis.injector.CustomSqlMethod;
import im.shs.tick.mybatis.mapper.BaseMapper;
import im.shs.tick.mybatis.service.IBaseService;

import java.util.Collection;

import org.apache.ibatis.session.SqlSession;
import org.springframework.transaction.annotation.Transactional;

/**
 * 自定义baseService实现
 *
 * @param <M> mapper
 * @param <T> model
 */
public class BaseService<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements IBaseService<T> {

    @Override
    public boolean saveIgnore(T entity) {
        return retBool(baseMapper.insertIgnore(entity));
    }

    @Override
    public boolean saveReplace(T entity) {
        return retBool(baseMapper.replace(entity));
    }

    @Override
    @Transactional(rollbackFor = {Exception.class})
    public boolean saveIgnoreBatch(Collection<T> entityList, int batchSize) {
        return saveBatch(entityList, batchSize, CustomSqlMethod.INSERT_IGNORE_ONE);
    }

    @Override
    @Transactional(rollbackFor = {Exception.class})
    public boolean saveReplaceBatch(Collection<T> entityList, int batchSize) {
        return saveBatch(entityList, batchSize, CustomSqlMethod.REPLACE_ONE);
    }

    private boolean saveBatch(Collection<T> entityList, int batchSize, CustomSqlMethod sqlMethod) {
        String sqlStatement = mySqlStatement(sqlMethod);
        try (SqlSession batchSqlSession = sqlSessionBatch()) {
            int i = 0;
            for (T entity : entityList) {
                batchSqlSession.insert(sqlStatement, entity);
                // Flushes after each positive multiple of batchSize. With batchSize 3, i=3 sends
                // the first four entities and i=6 sends the next three. A batchSize of 0 throws
                // ArithmeticException at i=1.
                if (i >= 1 && i % batchSize == 0) {
                    batchSqlSession.flushStatements();
                }
                i++;
            }
            batchSqlSession.flushStatements();
        }
        // True for any run that does not throw, including an empty collection.
        return true;
    }

    protected String mySqlStatement(CustomSqlMethod sqlMethod) {
        return SqlHelper.table(currentModelClass()).getSqlStatement(sqlMethod.getMethod());
    }

}
