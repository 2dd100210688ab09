/*
 * Sends Sellatec requests as signed XML POSTs and turns each reply into the request's typed
 * response. Both execute overloads end in doExecute. It gathers system and protocol parameters and
 * takes the request body, or serializes the request to XML when the body is empty. It then signs,
 * builds the query URL, posts the XML and maps the reply with ObjectXmlParser. The setters change
 * timeouts, gzip, parsing and logging for the calls that follow.
 */
package com.sellatec.api;

import com.taobao.api.ApiException;
import com.taobao.api.internal.util.TaobaoHashMap;
import com.taobao.api.internal.util.RequestParametersHolder;
import com.taobao.api.internal.util.StringUtils;
import com.taobao.api.internal.util.TaobaoLogger;
import com.taobao.api.internal.util.TaobaoUtils;
import com.taobao.api.internal.util.WebUtils;
import com.taobao.api.internal.util.XmlWriter;
import com.taobao.api.TaobaoParser;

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

    /**
     * No argument is checked; appKey and secret are read on every request, and serverUrl is the
     * base that the query string is appended to.
     */
    public DefaultSellatecClient(String serverUrl, String appKey, String appSecret) {
        this.appKey = appKey;
        this.secret = appSecret;
        this.serverUrl = serverUrl;
    }

    @Override
    public <T extends SellatecResponse> T execute(SellatecRequest<T> request) throws ApiException {
        // A null session means the "session" protocol parameter is null; the request's own
        // sessionKey field is not used here.
        return this.execute(request, null);
    }

    @Override
    public <T extends SellatecResponse> T execute(SellatecRequest<T> request, String sessionKey) throws ApiException {
        return doExecute(request, sessionKey);
    }

    private <T extends SellatecResponse> T doExecute(SellatecRequest<T> request, String sessionKey) throws ApiException {
        long start = System.currentTimeMillis(); // 请求开始时间。
        RequestParametersHolder builder = new RequestParametersHolder();
        builder.setApplicationParams(request.getParams());

        TaobaoHashMap systemParams = new TaobaoHashMap(); // 系统参数
        systemParams.put("method", request.getMethod());
        systemParams.put("v", request.getVersion());
        systemParams.put("app_key", this.appKey);
        Long timestamp = request.getTimestamp();
        // Without a timestamp on the request, the current time is used, so two sends of one
        // request object carry different timestamps.
        if (timestamp == null) {
            timestamp = System.currentTimeMillis();
        }
        systemParams.put("timestamp", new Date(timestamp));
        builder.setProtocalMustParams(systemParams);

        TaobaoHashMap protocalMustParams = new TaobaoHashMap(); // 协议参数
        protocalMustParams.put("format", this.format);
        protocalMustParams.put("sign_method", this.signMethod);
        protocalMustParams.put("session", sessionKey);
        protocalMustParams.put("partner_id", "top-sdk-java-20160607");
        protocalMustParams.put("customerId", request.getCustomerId());
        builder.setProtocalOptParams(protocalMustParams);

        try {
            String xml;
            String bodyXml = request.getBody();
            // A null or empty body falls back to serializing the request under a "request" root
            // element; a non-empty body is sent and signed verbatim.
            if (!StringUtils.isEmpty(bodyXml)) {
                xml = bodyXml;
            } else {
                // 未设置请求体时由请求对象生成XML
                xml = new XmlWriter(true, "request", SellatecRequest.class).write(request);
            }
            // The signature covers the parameters held by builder plus the exact XML that is
            // posted.
            String sign = TaobaoUtils.signTopRequest(builder, xml, secret, this.signMethod);
            // The sign is put into systemParams only after signing, so it is not in that map when
            // the signature is computed.
            systemParams.put("sign", sign);
            // Must-params and optional params are each encoded as UTF-8 and joined onto serverUrl,
            // while the XML travels as the POST body.
            String requestUrl = WebUtils.buildQuery(builder.getProtocalMustParams(), "UTF-8");
            String protocalParamString = WebUtils.buildQuery(builder.getProtocalOptParams(), "UTF-8");
            requestUrl = WebUtils.buildRequestUrl(this.serverUrl, requestUrl, protocalParamString);
            TaobaoHashMap headerMap = null;
            // When gzip is disabled, headerMap stays null and doPost gets no extra headers.
            if (gzipEnabled) {
                headerMap = new TaobaoHashMap();
                headerMap.put("Accept-Encoding", "gzip");
            }
            String response = WebUtils.doPost(requestUrl, "text/xml;charset=utf-8", xml.getBytes("UTF-8"), this.connectTimeout, this.readTimeout,headerMap);
            builder.setResponseBody(response);
        } catch (IOException e) {
            TaobaoLogger.logApiError(this.appKey, request.getMethod(), this.serverUrl, builder.getAllParams(), System.currentTimeMillis() - start, e.toString());
            throw new ApiException(e);
        }
        TaobaoParser parser = null;
        if (this.parseResponse && "xml".equals(this.format)) {
            parser = new com.taobao.api.internal.parser.xml.ObjectXmlParser<>(request.getResponseClass());
        }
        T response = null;
        if (this.parseResponse) {
            response = (T) parser.parse(builder.getResponseBody());
            response.setBody(builder.getResponseBody());
        } else {
            try {
                // Unparsed mode needs a response class with an accessible no-arg constructor; any
                // reflection failure becomes ApiException.
                response = request.getResponseClass().newInstance();
                response.setBody(builder.getResponseBody());
            } catch (Exception e) {
                throw new ApiException(e);
            }
        }
        // A failed flag is only logged; the response is still returned, so callers must check
        // isSuccess themselves.
        if (!response.isSuccess()) {
            TaobaoLogger.logApiError(this.appKey, request.getMethod(), this.serverUrl, builder.getAllParams(), System.currentTimeMillis() - start,
                response.getBody());
        }

        return response;
    }

    public void setParseResponse(boolean parseResponse) {
        this.parseResponse = parseResponse;
    }

    public void setLogEnabled(boolean enabled) {
        // This is a static call, so it is not limited to this client instance.
        TaobaoLogger.setNeedEnableLogger(enabled);
    }

    public void setDebugEnabled(boolean enabled) {
        WebUtils.setDebugEnabled(enabled);
    }

    public void setGzipEnabled(boolean gzipEnabled) {
        this.gzipEnabled = gzipEnabled;
    }

    /**
     * The new value is used by every later doPost from this client.
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }
}
