/*
 * Starts a JDK HttpServer on the loopback address and sends requests through HttpUtils and
 * RestTemplateUtils. Each reply shows what actually arrived on the wire. The server and its base
 * URL live in static fields: @BeforeAll sets them up before any test, and @AfterAll shuts the
 * server down after all tests. The tests pin the Content-Type each client sends, how extra headers
 * are merged, and how each client reacts to a 500 reply.
 */
package com.obvarix.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * HttpUtils 与 RestTemplateUtils 对本机回环地址上的 JDK HttpServer 发送请求
 */
class JsonHttpClientsTest {

    private static HttpServer server;
    private static String base;

    @BeforeAll
    static void start() throws IOException {
        // Port 0 lets the operating system pick a free port; base is then built from the port that
        // was actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // 回显: 方法|Content-Type|X-Token|请求体
        server.createContext("/echo", exchange -> reply(exchange, 200, exchange.getRequestMethod()
                + "|" + exchange.getRequestHeaders().getFirst("Content-Type")
                + "|" + exchange.getRequestHeaders().getFirst("X-Token")
                + "|" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        // Always answers 500, to show how each client treats a server error.
        server.createContext("/fail", exchange -> reply(exchange, 500, "boom"));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        // The length sent is the number of UTF-8 bytes, not characters, so bodies with multi-byte
        // text such as "名" still match the declared Content-Length.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @AfterAll
    static void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    void httpUtilsSendsJsonAndReturnsReply() {
        // A header the client did not send is echoed as the text "null", because a null value is
        // joined into the reply string; HttpUtils sends no X-Token header.
        assertEquals("POST|application/json; charset=UTF-8|null|{\"名\":1}", HttpUtils.httpPostWithjson(base + "/echo", "{\"名\":1}"));
        assertEquals("PUT|application/json; charset=UTF-8|null|{\"a\":2}", HttpUtils.httpPutWithjson(base + "/echo", "{\"a\":2}"));
        // HttpUtils does not throw on a 500 reply; the caller gets an empty string back instead.
        assertEquals("", HttpUtils.httpPostWithjson(base + "/fail", "{}"));
    }

    @Test
    void restTemplateUtilsSendsJsonAndReturnsReply() {
        // Spring Boot 的 RestTemplateBuilder 在 httpclient5 存在时使用 HttpComponents
        RestTemplate client = new RestTemplateBuilder().build();
        Map<String, String> params = Map.of("name", "alice");
        // RestTemplateUtils serializes the map to JSON and writes the Content-Type with no space
        // before charset, unlike HttpUtils.
        assertEquals("POST|application/json;charset=UTF-8|null|{\"name\":\"alice\"}", RestTemplateUtils.PostJson(client, base + "/echo", params));
        // The extra headers are passed through (X-Token arrives as t1), but the Content-Type given
        // as text/plain does not override the JSON Content-Type.
        assertEquals("POST|application/json;charset=UTF-8|t1|{\"name\":\"alice\"}",
                RestTemplateUtils.PostJson(client, base + "/echo", params, Map.of("X-Token", "t1", "Content-Type", "text/plain")));
        // GetJson still sends the JSON body with the GET request, as the echo shows.
        assertEquals("GET|application/json;charset=UTF-8|null|{\"name\":\"alice\"}", RestTemplateUtils.GetJson(client, base + "/echo", params));
        // Unlike HttpUtils, a 500 reply reaches the caller as HttpServerErrorException.
        assertThrows(HttpServerErrorException.class, () -> RestTemplateUtils.PostJson(client, base + "/fail", params));
    }
}
