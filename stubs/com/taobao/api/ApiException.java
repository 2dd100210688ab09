// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api;

public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    public ApiException(String errCode, String errMsg) {
        super(errCode + ":" + errMsg);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
