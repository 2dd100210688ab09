// Stand-in for com.runtime.permissions: the app only creates a PermissionRequester for an activity and never asks it anything.
package com.runtime.permissions;

import android.app.Activity;

public class PermissionRequester {
    public PermissionRequester(Activity activity) {
    }
}
