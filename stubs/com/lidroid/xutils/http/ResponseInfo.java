// Stand-in for xUtils 2 (com.lidroid.xutils): the members this app calls.
package com.lidroid.xutils.http;

/** The result of a finished request (for a download, the file). */
public final class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
