/*
 * Drives GET /users through MockMvc to check the paging and the sort filtering of the Page
 * argument.
 */
package im.shs.tick.mybatis;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.MockMvc;

class SqlFilterArgumentResolverTest extends ExampleApplicationTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void pageIsBuiltFromTheRequest() throws Exception {
        // The rows have no tenant and no tenant is set in this test, so all five are counted.
        jdbc.update("INSERT INTO tick_user (name) VALUES ('a'), ('b'), ('c'), ('d'), ('e')");
        // Sorted by name descending, the order is e, d, c, b, a, so page 2 of size 2 holds c and
        // b.
        mockMvc.perform(get("/users?current=2&size=2&descs=name"))
            .andExpect(jsonPath("$.total").value(5))
            .andExpect(jsonPath("$.current").value(2))
            .andExpect(jsonPath("$.records[*].name", contains("c", "b")));
    }

    @Test
    void unsafeSortColumnIsDropped() throws Exception {
        // The ascs value fails the word-character check and is dropped, leaving only the
        // descending name order in the response.
        mockMvc.perform(get("/users").param("ascs", "name;drop table x").param("descs", "name"))
            .andExpect(status().isOk())
            .andExpect(jsonPath("$.orders[*].column", contains("name")))
            .andExpect(jsonPath("$.orders[0].asc").value(false));
    }
}
