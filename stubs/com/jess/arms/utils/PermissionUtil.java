// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import rx.Subscriber;

/** Asks for a set of permissions and tells the callback whether all were granted. */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure();
    }

    /** Camera and storage, e.g. before taking or picking a photo. */
    public static void launchCamera(final RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (granted(rxPermissions, permissions)) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.request(permissions).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean granted) {
                report(requestPermission, granted);
            }
        });
    }

    /** Storage, e.g. before picking a picture. */
    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions) {
        request(requestPermission, rxPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Phone state and storage, e.g. before sharing. */
    public static void readPhonestate(RequestPermission requestPermission, RxPermissions rxPermissions) {
        request(requestPermission, rxPermissions, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void callPhone(RequestPermission requestPermission, RxPermissions rxPermissions) {
        request(requestPermission, rxPermissions, Manifest.permission.CALL_PHONE);
    }

    private static void request(final RequestPermission requestPermission, RxPermissions rxPermissions, String... permissions) {
        if (granted(rxPermissions, permissions)) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.request(permissions).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                requestPermission.onRequestPermissionFailure();
            }

            @Override
            public void onNext(Boolean granted) {
                report(requestPermission, granted);
            }
        });
    }

    private static boolean granted(RxPermissions rxPermissions, String... permissions) {
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    private static void report(RequestPermission requestPermission, Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            requestPermission.onRequestPermissionSuccess();
        } else {
            requestPermission.onRequestPermissionFailure();
        }
    }
}
