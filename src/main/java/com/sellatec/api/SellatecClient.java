package com.sellatec.api;

import com.taobao.api.ApiException;

/**
 * SellatecClient是执行Qimen请求的客户端。用于执行请求
 */
public interface SellatecClient {

    /**
     * 执行请求
     *
     * @param request
     *            请求对象
     * @return 响应对象
     * @throws ApiException
     *             请求失败时抛出异常
     */
    <T extends SellatecResponse> T execute(SellatecRequest<T> request) throws ApiException;

    /**
     * 执行请求
     *
     * @param request
     *            请求对象
     * @param sessionKey
     *            会话key值
     * @return 响应对象
     * @throws ApiException
     *             请求失败时抛出异常
     */
    <T extends SellatecResponse> T execute(SellatecRequest<T> request, String sessionKey) throws ApiException;

}
