/*
 * Wraps RestTemplate.exchange to send a Map<String, String> with a JSON content type and return
 * the response body as a string. The caller supplies the client, so its message converters,
 * timeouts and error handler decide how the map is serialised and how error statuses are handled.
 * With RestTemplate's default error handler, a 4xx or 5xx status throws instead of returning.
 */
package com.obvarix.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * RestTemplate client utils
 */
public final class RestTemplateUtils {

    private RestTemplateUtils(){}

    // === Post Region =========================================================
    public static String PostJson(RestTemplate client, String url, Map<String, String> params) {
        HttpHeaders headers = new HttpHeaders();
        // The JSON content type makes the client choose a JSON-capable converter for the map, so
        // {a=1} is sent as {"a":"1"}.
        headers.setContentType(new MediaType(MediaType.APPLICATION_JSON, StandardCharsets.UTF_8)) ;
        HttpEntity<Map<String, String>> requestEntity = new HttpEntity<Map<String,String>>(params, headers);
        ResponseEntity<String> response = client.exchange(url, HttpMethod.POST, requestEntity, String.class);
        // getBody is null when the response has no body.
        return response.getBody();
    }

    public static String PostJson(RestTemplate client, String url, Map<String, String> params, Map<String, String> headers){
        HttpHeaders httpHeaders = new HttpHeaders();
        if(headers != null && !headers.isEmpty()){
            // Each caller header replaces any value already set under that name.
            httpHeaders.setAll(headers);
        }
        // Set after the caller headers, so a Content-Type passed in headers is overwritten with
        // JSON.
        httpHeaders.setContentType(new MediaType(MediaType.APPLICATION_JSON, StandardCharsets.UTF_8)) ;
        HttpEntity<Map<String, String>> requestEntity = new HttpEntity<Map<String,String>>(params, httpHeaders);

        ResponseEntity<String> response = client.exchange(url, HttpMethod.POST, requestEntity, String.class);
        return response.getBody();
    }
    // === Post Region =========================================================

    // === Get Region =========================================================
    public static String GetJson(RestTemplate client, String url, Map<String, String> params) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(new MediaType(MediaType.APPLICATION_JSON, StandardCharsets.UTF_8)) ;
        // The params become the request body, not the query string, so any query parameters must
        // already be in the url.
        HttpEntity<Map<String, String>> requestEntity = new HttpEntity<Map<String,String>>(params, headers);
        ResponseEntity<String> response = client.exchange(url, HttpMethod.GET, requestEntity, String.class);
        return response.getBody();
    }
    // === Get Region =========================================================
}
