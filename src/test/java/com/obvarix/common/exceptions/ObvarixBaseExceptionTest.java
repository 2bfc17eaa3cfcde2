/*
 * Pins how ObvarixBaseException fills its code and message from each constructor. A message alone
 * or a cause alone defaults the code to 500. When a code is given, it is kept.
 */
package com.obvarix.common.exceptions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.obvarix.common.enums.CommResultCode;

import org.junit.jupiter.api.Test;

class ObvarixBaseExceptionTest {

    @Test
    void codeAndMessageDefaultToServerError() {
        ObvarixBaseException byMessage = new ObvarixBaseException("库存不足");
        assertEquals(500, byMessage.getErrCode());
        assertEquals("库存不足", byMessage.getErrMessage());
        assertEquals("库存不足", byMessage.getMessage());

        // Built from a cause, the error message becomes the generic server-error text, while
        // getMessage() is the cause's toString(), which is the class name, a colon and the cause's
        // message.
        ObvarixBaseException byCause = new ObvarixBaseException(new IllegalStateException("io"));
        assertEquals(CommResultCode.SERVER_ERROR.getCode(), byCause.getErrCode());
        assertEquals(CommResultCode.SERVER_ERROR.getMsg(), byCause.getErrMessage());
        assertEquals("java.lang.IllegalStateException: io", byCause.getMessage());
    }

    @Test
    void givenCodeStays() {
        assertEquals(404, new ObvarixBaseException(404, "没有数据").getErrCode());
        // A given code survives a cause-only constructor, but the message still falls back to the
        // generic server-error text.
        ObvarixBaseException withCause = new ObvarixBaseException(409, new IllegalStateException());
        assertEquals(409, withCause.getErrCode());
        assertEquals(CommResultCode.SERVER_ERROR.getMsg(), withCause.getErrMessage());
    }
}
