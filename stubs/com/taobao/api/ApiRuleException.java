// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api;

/** A request that breaks a rule checked on the client, before anything is sent. */
public class ApiRuleException extends ApiException {

    private static final long serialVersionUID = 1L;

    public ApiRuleException(String errCode, String errMsg) {
        super(errCode, errMsg);
    }
}
