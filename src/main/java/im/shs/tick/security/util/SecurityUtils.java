/*
 * Reads the principal from the current thread's security context and returns it only when it is a
 * TickUser.
 */
package im.shs.tick.security.util;

import im.shs.tick.security.service.TickUser;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * 安全工具类
 */
public class SecurityUtils {

    /**
     * 获取当前登录用户，未登录时为 null
     */
    public static TickUser getUser() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // With no authentication at all, for example outside any request, the result is null.
        if (authentication == null) {
            return null;
        }
        Object principal = authentication.getPrincipal();
        // Any other principal, such as an anonymous string principal, also gives null instead of a
        // cast failure.
        return principal instanceof TickUser ? (TickUser) principal : null;
    }
}
