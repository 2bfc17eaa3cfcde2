/*
 * Immutable response envelope: the constructor sets a success flag, a numeric code and a message
 * once, and the getters only read them back.
 */
package com.obvarix.common.beans;

/**
 * 统一返回结果
 */
public class ResultBean<T> {

    private final boolean success;
    private final int code;
    private final String msg;

    public ResultBean(boolean success, int code, String msg) {
        this.success = success;
        this.code = code;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
