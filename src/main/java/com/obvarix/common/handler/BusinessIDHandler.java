package com.obvarix.common.handler;

/**
 * 业务ID基础处理服务
 */
public interface BusinessIDHandler {

}
