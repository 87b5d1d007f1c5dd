/*
 * Starts the Spring Boot application, which picks up the controllers, services and entities under
 * this package.
 */
package com.velletix.sportzucc;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SportzuccApplication {

    public static void main(String[] args) {
        SpringApplication.run(SportzuccApplication.class, args);
    }

}
