// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api;

import com.taobao.api.internal.util.TaobaoHashMap;

/** Base of the request classes; the parameters put here go out beside each request's own. */
public abstract class BaseTaobaoRequest<T extends TaobaoResponse> implements TaobaoRequest<T> {

    protected TaobaoHashMap udfParams;

    private int batchApiOrder;

    public void putOtherTextParam(String key, String value) {
        if (udfParams == null) {
            udfParams = new TaobaoHashMap();
        }
        udfParams.put(key, value);
    }

    @Override
    public int getBatchApiOrder() {
        return batchApiOrder;
    }

    public void setBatchApiOrder(int batchApiOrder) {
        this.batchApiOrder = batchApiOrder;
    }
}
