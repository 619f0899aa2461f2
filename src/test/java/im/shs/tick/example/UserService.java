/*
 * Service for User that exposes the BaseService operations, including saveIgnore and saveReplace.
 */
package im.shs.tick.example;

import im.shs.tick.mybatis.service.impl.BaseService;

import org.springframework.stereotype.Service;

@Service
public class UserService extends BaseService<UserMapper, User> {
}
