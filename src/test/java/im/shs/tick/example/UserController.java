/*
 * Serves GET /users as a page of users. The Page argument is built from the query string's
 * current, size, ascs and descs, and the JSON body exposes total, current, records and orders.
 */
package im.shs.tick.example;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserController {

    @Autowired
    private UserService userService;

    @GetMapping("/users")
    public IPage<User> users(Page<User> page) {
        return userService.page(page);
    }
}
