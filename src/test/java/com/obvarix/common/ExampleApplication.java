/*
 * Stands in for a service that uses the library, so the library's beans and handlers run against
 * real endpoints. One endpoint validates a JSON body and returns its password hashed by the bcrypt
 * encoder. Another always throws the library's base exception. The controller tests send requests
 * to these two endpoints.
 */
package com.obvarix.common;

import com.obvarix.common.exceptions.ObvarixBaseException;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例应用: 扮演使用本库的服务, 扫描 com.obvarix.common 以加载 GlobalController 与 SecurityConfig
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * Only the name is constrained, and a blank or whitespace-only name fails with the given
     * message; the password is not validated, so it can be null when it reaches the encoder.
     */
    public record UserForm(@NotBlank(message = "名称不能为空") String name, String password) {
    }

    @RestController
    public static class ExampleController {

        private final PasswordEncoder passwordEncoder;

        /**
         * The qualifier picks the encoder bean by the name "bcryptPasswordEncoder", so a second
         * PasswordEncoder bean does not make injection ambiguous.
         */
        public ExampleController(@Qualifier("bcryptPasswordEncoder") PasswordEncoder passwordEncoder) {
            this.passwordEncoder = passwordEncoder;
        }

        @PostMapping("/users")
        public String register(@Valid @RequestBody UserForm form) {
            return passwordEncoder.encode(form.password());
        }

        /**
         * GlobalControllerTest expects the 500 response from here to carry the generic
         * server-error text, not this exception's own message.
         */
        @GetMapping("/fail")
        public String fail() throws ObvarixBaseException {
            throw new ObvarixBaseException("示例业务异常");
        }
    }
}
