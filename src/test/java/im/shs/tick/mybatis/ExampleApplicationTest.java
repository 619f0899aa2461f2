/*
 * Shared base for the integration tests. It injects the user service and a JdbcTemplate for
 * checking rows directly, and it enables MockMvc for subclasses. The cleanup after each test
 * resets the thread-bound tenant and security state, so one test's user or tenant cannot leak into
 * the next.
 */
package im.shs.tick.mybatis;

import im.shs.tick.example.TickExampleApplication;
import im.shs.tick.example.UserService;
import im.shs.tick.tenant.TenantContextHolder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Boots the example application against MariaDB; each test starts with an empty table.
 */
@SpringBootTest(classes = TickExampleApplication.class)
@AutoConfigureMockMvc
abstract class ExampleApplicationTest {

    @Autowired
    protected UserService userService;

    @Autowired
    protected JdbcTemplate jdbc;

    @BeforeEach
    void emptyTable() {
        // Deleting before each test, not after it, also clears rows left behind by a failed run.
        jdbc.update("DELETE FROM tick_user");
    }

    @AfterEach
    void clearContext() {
        // A leftover tenant would filter the list results in later tests on the same thread.
        TenantContextHolder.setTenantNo(null);
        SecurityContextHolder.clearContext();
    }

    protected String column(String column, String name) {
        // The column text is concatenated into the SQL so that tests can pass expressions like
        // CONCAT(...); an SQL NULL comes back as null.
        return jdbc.queryForObject("SELECT " + column + " FROM tick_user WHERE name = ?", String.class, name);
    }
}
