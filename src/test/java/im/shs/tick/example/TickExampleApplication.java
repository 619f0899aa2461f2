/*
 * Spring Boot entry point for the example application that the tests boot; the scan registers the
 * mapper interfaces in im.shs.tick.example.
 */
package im.shs.tick.example;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan("im.shs.tick.example")
public class TickExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(TickExampleApplication.class, args);
    }
}
