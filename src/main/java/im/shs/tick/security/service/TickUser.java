/*
 * A Spring Security user that carries the application's numeric user id alongside the username,
 * password and authorities kept by User.
 */
package im.shs.tick.security.service;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;

/**
 * 当前登录用户
 */
public class TickUser extends User {

    /**
     * 用户ID
     */
    private final Long id;

    /**
     * The three-argument User constructor sets every account-status flag to true.
     */
    public TickUser(Long id, String username, String password, Collection<? extends GrantedAuthority> authorities) {
        super(username, password, authorities);
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
