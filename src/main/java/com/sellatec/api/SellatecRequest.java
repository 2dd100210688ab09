package com.sellatec.api;

import com.taobao.api.internal.util.TaobaoHashMap;

/**
 * Base for Sellatec calls; subclasses give the method name and the response class used to build the
 * result.
 */
public abstract class SellatecRequest<T extends SellatecResponse> {

    /**
     * Stays null until the first addParam, so getParams can return null.
     */
    protected TaobaoHashMap params = null;
    protected String customerId;
    protected Long timestamp;
    protected String version = "1.0";

    /**
     * Not read by DefaultSellatecClient, which takes the session from the execute argument instead.
     */
    protected String sessionKey;

    protected String body;

    public abstract String getMethod();

    public abstract Class<T> getResponseClass();

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public TaobaoHashMap getParams() {
        return params;
    }

    /**
     * Creates the map lazily; a repeated key follows TaobaoHashMap's put rules.
     */
    public void addParam(String key, String value) {
        if ( params == null ) {
            params = new TaobaoHashMap();
        }
        this.params.put(key, value);
    }

}
