/*
 * Spring configuration that registers a BCrypt PasswordEncoder bean named bcryptPasswordEncoder,
 * so other beans can inject it by that name to hash and match passwords.
 */
package com.obvarix.common.security;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * 添加基础配置
 */
@Configuration
public class SecurityConfig {
    /**
     * 密码加码器
     */
    @Bean(value = "bcryptPasswordEncoder")
    public PasswordEncoder passwordEncoder() {
        return new BCryptPasswordEncoder();

    }
}
