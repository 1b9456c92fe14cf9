// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions is served
// only outside the registries reached here).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {}
}
