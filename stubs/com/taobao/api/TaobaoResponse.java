// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api;

import com.taobao.api.internal.mapping.ApiField;

import java.io.Serializable;

public abstract class TaobaoResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The SDK's response also has subCode, subMsg and the raw body; this stub maps only code and
     * msg.
     */
    @ApiField("code")
    private String errorCode;

    @ApiField("msg")
    private String msg;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
