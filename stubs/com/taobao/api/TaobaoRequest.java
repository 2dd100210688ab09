// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api;

import java.util.Map;

public interface TaobaoRequest<T extends TaobaoResponse> {

    String getApiMethodName();

    Map<String, String> getTextParams();

    Class<T> getResponseClass();

    void check() throws ApiRuleException;

    /** The position of this request in a batch, which is also its response's position. */
    int getBatchApiOrder();
}
