/*
 * Checks the behaviour configured around the service: audit fields filled from the signed-in
 * TickUser, enums stored by name, and optimistic locking through the version field. Each test
 * writes through the service and reads the raw columns back with plain SQL.
 */
package im.shs.tick.mybatis;

import static org.assertj.core.api.Assertions.assertThat;

import im.shs.tick.example.User;
import im.shs.tick.security.service.TickUser;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

class MybatisPlusConfigTest extends ExampleApplicationTest {

    @Test
    void auditFieldsAreFilledFromTheSignedInUser() {
        userService.save(new User("anonymous", User.Status.ACTIVE));
        // Without authentication the creator stays null, and the insert does not fail.
        assertThat(column("create_by", "anonymous")).isNull();

        TickUser tickUser = new TickUser(7L, "seven", "secret", Collections.emptyList());
        // Puts TickUser 7 into the context as the principal; the base class clears it after the
        // test.
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(tickUser, null));
        User user = new User("a", User.Status.ACTIVE);
        userService.save(user);
        assertThat(column("create_by", "a")).isEqualTo("7");
        // Expects 1 for a creation time within the last minute, then deleted 0 and version 0,
        // giving "100".
        assertThat(column("CONCAT(create_time > NOW() - INTERVAL 1 MINUTE, deleted, version)", "a")).isEqualTo("100");

        // Updating the same entity should fill in the updater and the update time from the
        // signed-in user.
        assertThat(userService.updateById(user)).isTrue();
        assertThat(column("update_by", "a")).isEqualTo("7");
        assertThat(column("update_time", "a")).isNotNull();
    }

    @Test
    void enumIsStoredByName() {
        userService.save(new User("a", User.Status.LOCKED));
        assertThat(column("status", "a")).isEqualTo("LOCKED");
    }

    @Test
    void staleUpdateIsRejectedByOptimisticLock() {
        User user = new User("a", User.Status.ACTIVE);
        userService.save(user);
        User first = userService.getById(user.id);
        User stale = userService.getById(user.id);

        first.status = User.Status.LOCKED;
        assertThat(userService.updateById(first)).isTrue();
        stale.name = "b";
        // The stale copy still holds version 0 while the row now has 1, so its update matches no
        // row and returns false.
        assertThat(userService.updateById(stale)).isFalse();
        // Only the first update landed: status LOCKED, version raised from 0 to 1, and the name
        // still "a".
        assertThat(column("CONCAT(status, '/', version)", "a")).isEqualTo("LOCKED/1");
    }
}
