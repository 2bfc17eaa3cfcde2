/*
 * Fixed pairs of numeric code and message text for common failures, 400 for bad parameters and 500
 * for server faults, each read through its getter.
 */
package com.obvarix.common.enums;

/**
 * 通用结果码
 */
public enum CommResultCode {
    /**
     * 参数错误
     */
    PARAM_ERROR(400, "参数错误"),
    /**
     * 服务器异常
     */
    SERVER_ERROR(500, "操作失败:服务器出现异常.");

    private final int code;
    private final String msg;

    CommResultCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
