/*
 * Sends requests through MockMvc to the example endpoints and checks the JSON that the global
 * handler returns. The strict flag requires the body to hold exactly success, code and msg, with
 * no other fields.
 */
package com.obvarix.common.web.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class GlobalControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void exceptionGivesServerErrorWithFixedText() throws Exception {
        mockMvc.perform(get("/fail"))
                .andExpect(content().json("{\"success\":false,\"code\":500,\"msg\":\"操作失败:服务器出现异常.\"}", true));
    }

    @Test
    void invalidBodyGivesParamErrorWithFirstMessage() throws Exception {
        // A name that is only a space fails @NotBlank, so the response carries code 400 and that
        // constraint's message.
        mockMvc.perform(post("/users").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\" \",\"password\":\"p\"}"))
                .andExpect(content().json("{\"success\":false,\"code\":400,\"msg\":\"名称不能为空\"}", true));
    }
}
