/*
 * Checks that, while a tenant is set, reads see only that tenant's rows and inserts are stamped
 * with it.
 */
package im.shs.tick.mybatis;

import static org.assertj.core.api.Assertions.assertThat;

import im.shs.tick.example.User;
import im.shs.tick.tenant.TenantContextHolder;

import org.junit.jupiter.api.Test;

class TenantConfigTest extends ExampleApplicationTest {

    @Test
    void rowsAreLimitedToAndStampedWithTheCurrentTenant() {
        jdbc.update("INSERT INTO tick_user (name, tenant_id) VALUES ('a', 't1'), ('b', 't2')");

        TenantContextHolder.setTenantNo("t1");
        // Only "a" belongs to t1; "b" of t2 is filtered out.
        assertThat(userService.list()).extracting(user -> user.name).containsExactly("a");
        userService.save(new User("c", User.Status.ACTIVE));
        // saveIgnore goes through the injected insert statement and is expected to be stamped as
        // well.
        userService.saveIgnore(new User("d", User.Status.ACTIVE));
        assertThat(column("tenant_id", "c")).isEqualTo("t1");
        assertThat(column("tenant_id", "d")).isEqualTo("t1");

        TenantContextHolder.setTenantNo(null);
        // With no tenant set the filter is off, so a, b, c and d are all listed.
        assertThat(userService.list()).hasSize(4);
    }
}
