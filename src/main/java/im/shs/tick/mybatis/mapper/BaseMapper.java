package im.shs.tick.mybatis.mapper;

/**
 * 自定义mapper
 */
public interface BaseMapper<T> extends com.baomidou.mybatisplus.core.mapper.BaseMapper<T> {
    /**
     * 插入一条记录（选择字段，忽略策略插入）
     *
     * @param entity 实体对象
     */
    int insertIgnore(T entity);

    /**
     * 插入一条记录（选择字段，替换策略插入）
     *
     * @param entity 实体对象
     */
    int replace(T entity);
}
