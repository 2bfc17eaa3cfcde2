/*
 * Checked exception that carries an integer error code and a display message alongside the usual
 * Throwable message and cause. Constructors without a code take the SERVER_ERROR code from
 * CommResultCode, and the cause-only constructors take the SERVER_ERROR message. Callers read the
 * pair back through getErrCode and getErrMessage.
 */
package com.obvarix.common.exceptions;

import com.obvarix.common.enums.CommResultCode;

/**
 * <ul>
 * <li>业务异常类</li>
 * </ul>
 */
public class ObvarixBaseException extends Exception {

	/**
	 * 错误码
	 */
	private int errCode = CommResultCode.SERVER_ERROR.getCode();
	/**
	 * 错误信息提示
	 */
	private String errMessage = CommResultCode.SERVER_ERROR.getMsg();


	public ObvarixBaseException(String errMessage){
		super(errMessage);
		this.errCode = CommResultCode.SERVER_ERROR.getCode();
		this.errMessage = errMessage;
	}

	public ObvarixBaseException(int errCode,String errMessage){
		super(errMessage);
		this.errCode = errCode;
		this.errMessage = errMessage;
	}

	public ObvarixBaseException(String errMessage,Throwable cause){
		super(errMessage, cause);
		this.errCode = CommResultCode.SERVER_ERROR.getCode();
		this.errMessage = errMessage;
	}

	public ObvarixBaseException(int errCode,String errMessage,Throwable cause){
		super(errMessage, cause);
		this.errCode = errCode;
		this.errMessage = errMessage;
	}

	/**
	 * Here getMessage() is derived from the cause by Throwable, while getErrMessage() returns the
	 * SERVER_ERROR text, so the two can differ.
	 */
	public ObvarixBaseException(Throwable cause){
		super(cause);
		this.errCode = CommResultCode.SERVER_ERROR.getCode();
		this.errMessage = CommResultCode.SERVER_ERROR.getMsg();
	}

	public ObvarixBaseException(int errCode,Throwable cause){
		super(cause);
		this.errCode = errCode;
		this.errMessage = CommResultCode.SERVER_ERROR.getMsg();
	}
	
	public int getErrCode() {
		return errCode;
	}

	public String getErrMessage() {
		return errMessage;
	}
}
