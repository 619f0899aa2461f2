/*
 * Checks the ignore and replace insert paths of the service against real rows, using the name as
 * the clashing value.
 */
package im.shs.tick.mybatis;

import static org.assertj.core.api.Assertions.assertThat;

import im.shs.tick.example.User;
import im.shs.tick.example.User.Status;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class BaseServiceTest extends ExampleApplicationTest {

    /**
     * Lists every row as name:status sorted by name, for example a:ACTIVE,b:LOCKED, so one string
     * compares the whole table.
     */
    private String rows() {
        return String.join(",", jdbc.queryForList(
            "SELECT CONCAT(name, ':', status) FROM tick_user ORDER BY name", String.class));
    }

    @Test
    void saveIgnoreKeepsTheFirstRowAndSaveReplaceOverwritesIt() {
        User first = new User("a", Status.ACTIVE);
        assertThat(userService.saveIgnore(first)).isTrue();
        assertThat(first.id).isNotNull();
        assertThat(column("create_time", "a")).isNotNull();

        // A second "a" is ignored, so the call returns false and the first row stays; this relies
        // on name being unique in the test schema.
        assertThat(userService.saveIgnore(new User("a", Status.LOCKED))).isFalse();
        assertThat(rows()).isEqualTo("a:ACTIVE");
        // REPLACE deletes the clashing row and inserts the new one, so the status becomes LOCKED.
        assertThat(userService.saveReplace(new User("a", Status.LOCKED))).isTrue();
        assertThat(rows()).isEqualTo("a:LOCKED");
    }

    @Test
    void batchFormsFlushEveryRow() {
        // Batch size 2 splits the four users into two flushes; the duplicate "a" in the second
        // batch is skipped, and "c" still lands.
        userService.saveIgnoreBatch(Arrays.asList(new User("a", Status.ACTIVE), new User("b", Status.ACTIVE),
            new User("a", Status.LOCKED), new User("c", Status.ACTIVE)), 2);
        assertThat(rows()).isEqualTo("a:ACTIVE,b:ACTIVE,c:ACTIVE");

        // "a" and "b" are overwritten, "d" and "e" are new, and "c" is left as it was.
        userService.saveReplaceBatch(Arrays.asList(new User("a", Status.LOCKED), new User("d", Status.ACTIVE),
            new User("b", Status.LOCKED), new User("e", Status.LOCKED)), 2);
        assertThat(rows()).isEqualTo("a:LOCKED,b:LOCKED,c:ACTIVE,d:ACTIVE,e:LOCKED");
    }
}
