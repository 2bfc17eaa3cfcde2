/*
 * Loads the full Spring context and checks that the bean named "bcryptPasswordEncoder" produces
 * bcrypt hashes that verify only the original password.
 */
package com.obvarix.common.security;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.crypto.password.PasswordEncoder;

@SpringBootTest
class SecurityConfigTest {

    @Autowired
    @Qualifier("bcryptPasswordEncoder")
    private PasswordEncoder passwordEncoder;

    @Test
    void encodedPasswordMatchesOnlyItself() {
        // bcrypt salts each hash at random, so the test cannot compare against a fixed string; it
        // checks the prefix and then round-trips through matches().
        String hash = passwordEncoder.encode("secret");
        // "$2a$10$" is the standard bcrypt version marker followed by a cost of 10.
        assertTrue(hash.startsWith("$2a$10$"));
        assertTrue(passwordEncoder.matches("secret", hash));
        assertFalse(passwordEncoder.matches("other", hash));
    }
}
