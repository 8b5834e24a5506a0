// Stand-in for XXPermissions (com.hjq.permissions, not served here): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** @param all whether every asked permission is granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never whether a denied permission will not be asked again by the platform */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
