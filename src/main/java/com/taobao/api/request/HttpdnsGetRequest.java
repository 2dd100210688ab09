package com.taobao.api.request;

import com.taobao.api.ApiRuleException;
import com.taobao.api.c;
import com.taobao.api.internal.util.TaobaoHashMap;
import com.taobao.api.response.HttpdnsGetResponse;

import java.util.Map;

/**
 * API: taobao.httpdns.get request
 */
public class HttpdnsGetRequest extends c<HttpdnsGetResponse> {

    /**
     * No own parameters; the returned map is a copy of b, or empty when b is null.
     */
    @Override
    public Map<String, String> m() {
        TaobaoHashMap txtParams = new TaobaoHashMap();
        if (b != null) {
            txtParams.putAll(b);
        }
        return txtParams;
    }

    @Override
    public Class<HttpdnsGetResponse> l() {
        return HttpdnsGetResponse.class;
    }

    @Override
    public String k() {
        return "taobao.httpdns.get";
    }

    /**
     * Validation is a no-op, as there is nothing to check.
     */
    @Override
    public void j() throws ApiRuleException {
    }

}
