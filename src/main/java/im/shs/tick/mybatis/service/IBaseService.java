package im.shs.tick.mybatis.service;

import com.baomidou.mybatisplus.extension.service.IService;

import java.util.Collection;

import org.springframework.transaction.annotation.Transactional;

/**
 * 默认service class
 */
public interface IBaseService<T> extends IService<T> {

    /**
     * 插入一条记录（选择字段，忽略策略插入）
     *
     * @param entity 实体对象
     */
    boolean saveIgnore(T entity);

    /**
     * 插入一条记录（选择字段，替换策略插入）
     *
     * @param entity 实体对象
     */
    boolean saveReplace(T entity);

    /**
     * 插入（批量，选择字段，忽略策略插入）
     *
     * @param entityList 实体对象集合
     * @param batchSize  插入批次数量
     */
    boolean saveIgnoreBatch(Collection<T> entityList, int batchSize);

    /**
     * 插入（批量，选择字段，忽略策略插入）
     *
     * @param entityList 实体对象集合,循环插入
     */
    @Transactional(rollbackFor = {Exception.class})
    default boolean saveIgnoreBatch(Collection<T> entityList) {
        // Uses IService's DEFAULT_BATCH_SIZE for the flush interval.
        return saveIgnoreBatch(entityList, DEFAULT_BATCH_SIZE);
    }

    /**
     * 插入（批量，选择字段，替换策略插入）
     *
     * @param entityList 实体对象集合
     * @param batchSize  插入批次数量
     */
    boolean saveReplaceBatch(Collection<T> entityList, int batchSize);

    /**
     * 插入（批量，选择字段，替换策略插入）
     *
     * @param entityList 实体对象集合,循环插入
     */
    @Transactional(rollbackFor = {Exception.class})
    default boolean saveReplaceBatch(Collection<T> entityList) {
        // Uses IService's DEFAULT_BATCH_SIZE for the flush interval.
        return saveReplaceBatch(entityList, DEFAULT_BATCH_SIZE);
    }
}
