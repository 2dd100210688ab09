// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api;

/** Turns a response body into the response object. */
public interface TaobaoParser<T> {

    T parse(String rsp) throws ApiException;
}
