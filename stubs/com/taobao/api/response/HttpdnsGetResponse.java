// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;

/** Response of the HttpdnsGetRequest call. */
public class HttpdnsGetResponse extends TaobaoResponse {

    /**
     * Unlike the SDK's class, this one declares no result fields.
     */
    private static final long serialVersionUID = 1L;
}
