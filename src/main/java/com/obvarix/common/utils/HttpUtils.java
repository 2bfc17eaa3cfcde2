/*
 * Sends a JSON body by POST or PUT and returns the response body as a string. Each call builds its
 * own Apache HttpClient 5 client and closes it in finally. Any failure is printed and swallowed,
 * so the caller gets "" on error and cannot tell an error apart from an empty body.
 */
package com.obvarix.common.utils;

import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.classic.methods.HttpPut;
import org.apache.hc.client5.http.impl.classic.BasicHttpClientResponseHandler;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;
import org.apache.hc.core5.http.io.entity.StringEntity;

public class HttpUtils {

    /**
     * http提交json格式的数据
     * @param url
     * @param json
     * @return
     */
    public static String httpPostWithjson(String url, String json) {
        // Stays "" unless the execute call completes, which makes "" the failure result.
        String result = "";
        HttpPost httpPost = new HttpPost(url);
        // A new client per call means no connection is reused between calls.
        CloseableHttpClient httpClient = HttpClients.createDefault();
        // 强制为json格式
        try {
            // BasicHttpClientResponseHandler returns the entity as a string and throws for a
            // status of 300 or above, so error responses end up in the catch and yield "".
            HttpClientResponseHandler handler = new  BasicHttpClientResponseHandler() ;
            // ContentType.APPLICATION_JSON sets the Content-Type header and encodes the body as
            // UTF-8.
            StringEntity entity = new StringEntity(json, ContentType.APPLICATION_JSON);
            httpPost.setEntity(entity);
            // Executing with a handler lets the client consume and release the response itself.
            // The return below still runs the finally block first, closing the client.
            result = httpClient.execute(httpPost, handler).toString();
            return result;

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try{
                httpClient.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * http提交json格式的数据
     * @param url
     * @param json
     * @return
     */
    public static String httpPutWithjson(String url, String json) {
        String result = "";
        HttpPut httpPut = new HttpPut(url);
        // Same flow as the POST version, with HttpPut.
        CloseableHttpClient httpClient = HttpClients.createDefault();
        // 强制为json格式
        try {
            HttpClientResponseHandler handler = new  BasicHttpClientResponseHandler() ;
            StringEntity entity = new StringEntity(json, ContentType.APPLICATION_JSON);
            httpPut.setEntity(entity);
            result = httpClient.execute(httpPut, handler).toString();
            return result;

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try{
                httpClient.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return result;
    }


}
