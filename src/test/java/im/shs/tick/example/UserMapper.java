/*
 * Mapper for User that declares no methods of its own beyond BaseMapper.
 */
package im.shs.tick.example;

import im.shs.tick.mybatis.mapper.BaseMapper;

public interface UserMapper extends BaseMapper<User> {
}
