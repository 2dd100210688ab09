package com.sellatec.api;

import com.taobao.api.ApiException;
import com.taobao.api.internal.util.TaobaoHashMap;
import com.taobao.api.internal.util.e;
import com.taobao.api.internal.util.f;
import com.taobao.api.internal.util.h;
import com.taobao.api.internal.util.i;
import com.taobao.api.internal.util.j;
import com.taobao.api.internal.util.l;
import com.taobao.api.k;

import java.io.IOException;
import java.util.Date;

/**
 * 默认的Qimen Client实现类
 */
public class DefaultSellatecClient implements SellatecClient {

    // 默认响应格式。
    protected String format = "xml";
    // 默认签名方法。
    protected String signMethod = "md5";
    // 默认连接超时时间。
    protected int connectTimeout = 15000;
    // 默认读取超时时间。
    protected int readTimeout = 30000;
    // 是否需要解析返回结果。
    protected boolean parseResponse = true;

    // ## 必须参数
    // 应用key。
    protected String appKey;
    // 应用密钥。
    protected String secret;

    // ## 可选参数
    // 服务器地址。
    protected String serverUrl;
    // 是否需要进行gzip。
    protected boolean gzipEnabled = true;

    public DefaultSellatecClient(String serverUrl, String appKey, String appSecret) {
        this.appKey = appKey;
        this.secret = appSecret;
        this.serverUrl = serverUrl;
    }

    @Override
    public <T extends SellatecResponse> T execute(SellatecRequest<T> request) throws ApiException {
        return this.execute(request, null);
    }

    @Override
    public <T extends SellatecResponse> T execute(SellatecRequest<T> request, String sessionKey) throws ApiException {
        return doExecute(request, sessionKey);
    }

    /**
     * Order matters: the sign is computed from the collected parameters and the XML body, then
     * added to the system parameters before the URL is encoded, so anything added after signing is
     * not covered by it.
     */
    private <T extends SellatecResponse> T doExecute(SellatecRequest<T> request, String sessionKey) throws ApiException {
        long start = System.currentTimeMillis(); // 请求开始时间。
        e builder = new e();
        builder.c(request.getParams());

        TaobaoHashMap systemParams = new TaobaoHashMap(); // 系统参数
        systemParams.a("method", request.getMethod());
        systemParams.a("v", request.getVersion());
        systemParams.a("app_key", this.appKey);
        Long timestamp = request.getTimestamp();
        // When the request carries no timestamp the current time is used, so each call is signed
        // with a fresh time unless the caller pins one.
        if (timestamp == null) {
            timestamp = System.currentTimeMillis();
        }
        systemParams.a("timestamp", new Date(timestamp));
        builder.a(systemParams);

        TaobaoHashMap protocalMustParams = new TaobaoHashMap(); // 协议参数
        protocalMustParams.a("format", this.format);
        protocalMustParams.a("sign_method", this.signMethod);
        // Session may be null here when the single-argument execute is used.
        protocalMustParams.a("session", sessionKey);
        protocalMustParams.a("partner_id", "top-sdk-java-20160607");
        protocalMustParams.a("customerId", request.getCustomerId());
        builder.b(protocalMustParams);

        try {
            String xml;
            String bodyXml = request.getBody();
            // An explicitly set body wins; only when it is empty is the request object itself
            // serialized to XML under a "request" root.
            if (!f.a(bodyXml)) {
                xml = bodyXml;
            } else {
                // 未设置请求体时由请求对象生成XML
                xml = new l(true, "request", SellatecRequest.class).a(request);
            }
            String sign = i.a(builder, xml, secret, this.signMethod);
            systemParams.a("sign", sign);
            String requestUrl = j.a(builder.c(), "UTF-8");
            String protocalParamString = j.a(builder.d(), "UTF-8");
            requestUrl = j.a(this.serverUrl, requestUrl, protocalParamString);
            TaobaoHashMap headerMap = null;
            if (gzipEnabled) {
                headerMap = new TaobaoHashMap();
                headerMap.a("Accept-Encoding", "gzip");
            }
            // The body is always sent as UTF-8 XML, matching the content type; gzip is only
            // requested in the headers, not applied to the outgoing body.
            String response = j.a(requestUrl, "text/xml;charset=utf-8", xml.getBytes("UTF-8"), this.connectTimeout, this.readTimeout,headerMap);
            builder.b(response);
        } catch (IOException e) {
            h.a(this.appKey, request.getMethod(), this.serverUrl, builder.f(), System.currentTimeMillis() - start, e.toString());
            throw new ApiException(e);
        }
        k parser = null;
        // A parser exists only for the xml format; if parsing is on with any other format, parser
        // stays null and the call below fails with a NullPointerException.
        if (this.parseResponse && "xml".equals(this.format)) {
            parser = new com.taobao.api.internal.b.b.b_2<>(request.getResponseClass());
        }
        T response = null;
        if (this.parseResponse) {
            response = (T) parser.a(builder.b());
            response.setBody(builder.b());
        } else {
            // Without parsing, a blank instance is created reflectively, so the response class
            // needs an accessible no-argument constructor; flag stays null and isSuccess is false.
            try {
                response = request.getResponseClass().newInstance();
                response.setBody(builder.b());
            } catch (Exception e) {
                throw new ApiException(e);
            }
        }
        // Unsuccessful responses are logged but still returned, not thrown.
        if (!response.isSuccess()) {
            h.a(this.appKey, request.getMethod(), this.serverUrl, builder.f(), System.currentTimeMillis() - start,
                response.getBody());
        }

        return response;
    }

    public void setParseResponse(boolean parseResponse) {
        this.parseResponse = parseResponse;
    }

    /**
     * Toggles logging through a static call, so it applies beyond this client instance.
     */
    public void setLogEnabled(boolean enabled) {
        h.a(enabled);
    }

    public void setDebugEnabled(boolean enabled) {
        j.a(enabled);
    }

    public void setGzipEnabled(boolean gzipEnabled) {
        this.gzipEnabled = gzipEnabled;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }
}
