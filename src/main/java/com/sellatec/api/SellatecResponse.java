/*
 * Base for typed Sellatec replies: the ApiField annotations map the reply's flag, code and message
 * fields, while body keeps the raw reply text that the client sets.
 */
package com.sellatec.api;

import java.io.Serializable;

public abstract class SellatecResponse implements Serializable {

	private static final long serialVersionUID = 8987912149522024749L;

	@com.taobao.api.internal.mapping.ApiField(value = "flag")
	private String flag;

	@com.taobao.api.internal.mapping.ApiField(value = "code")
	private String code;

	@com.taobao.api.internal.mapping.ApiField(value = "message")
	private String message;

	private String body;

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * An exact, case-sensitive match, so a null flag counts as failure; code and message are
	 * ignored.
	 */
	public boolean isSuccess() {
		return "success".equals(this.flag);
	}
}
