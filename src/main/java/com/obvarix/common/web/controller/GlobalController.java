/*
 * Converts any exception escaping a controller into a failed ResultBean rather than an error
 * response. Argument validation failures get the PARAM_ERROR code with a validation message, and
 * every other exception gets SERVER_ERROR with a fixed text. Each exception is logged with its
 * stack trace before the result is built.
 */
package com.obvarix.common.web.controller;

import com.obvarix.common.beans.ResultBean;
import com.obvarix.common.enums.CommResultCode;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/** 
 * 全局统一异常处理类
 */
@RestControllerAdvice
public class GlobalController {

    /**
     * 日志对象
     */
    private static final Logger log = LoggerFactory.getLogger(GlobalController.class);

    /**
     * 捕获所有异常对象。
     *
     * @param e 异常对象
     * @return 错误结果
     */
    @ExceptionHandler(value = Exception.class)
    public ResultBean<?> handle(Exception e) {
        // Logging comes before the type check, so validation failures are also recorded at error
        // level.
        log.error("服务请求出现异常.", e);
        if (e instanceof MethodArgumentNotValidException) {
            // 参数校验异常
            MethodArgumentNotValidException validException = (MethodArgumentNotValidException) e;
            List<ObjectError> objectErrors = validException.getBindingResult().getAllErrors();
            StringBuilder message = new StringBuilder("");
            // Only the first error is reported: with two invalid fields the client sees one
            // message, and with no errors the message stays empty.
            if (objectErrors != null && !objectErrors.isEmpty()) {
                message.append(objectErrors.get(0).getDefaultMessage());
            }
            return new ResultBean<>(false, CommResultCode.PARAM_ERROR.getCode(), message.toString());
        }else{
            // 其他异常
            return new ResultBean<>(false, CommResultCode.SERVER_ERROR.getCode(), "操作失败:服务器出现异常.");
        }
    }

}
