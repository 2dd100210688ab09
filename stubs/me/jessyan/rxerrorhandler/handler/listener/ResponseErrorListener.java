// Stand-in for RxErrorHandler 1.0 (me.jessyan.rxerrorhandler): the members this app and MVPArms use.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** Told about every error that reaches an ErrorHandleSubscriber. */
public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
