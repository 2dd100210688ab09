// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api.internal.util;

import java.util.Map;

/** The parameters of one call, in three groups, and the body the server answered. */
public class RequestParametersHolder {

    private TaobaoHashMap applicationParams;
    private TaobaoHashMap protocalMustParams;
    private TaobaoHashMap protocalOptParams;
    private String responseBody;

    public void setApplicationParams(TaobaoHashMap applicationParams) {
        this.applicationParams = applicationParams;
    }

    public TaobaoHashMap getProtocalMustParams() {
        return protocalMustParams;
    }

    public void setProtocalMustParams(TaobaoHashMap protocalMustParams) {
        this.protocalMustParams = protocalMustParams;
    }

    public TaobaoHashMap getProtocalOptParams() {
        return protocalOptParams;
    }

    public void setProtocalOptParams(TaobaoHashMap protocalOptParams) {
        this.protocalOptParams = protocalOptParams;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    /** Every parameter of the three groups. */
    public Map<String, String> getAllParams() {
        TaobaoHashMap params = new TaobaoHashMap();
        if (applicationParams != null) {
            params.putAll(applicationParams);
        }
        if (protocalMustParams != null) {
            params.putAll(protocalMustParams);
        }
        if (protocalOptParams != null) {
            params.putAll(protocalOptParams);
        }
        return params;
    }
}
