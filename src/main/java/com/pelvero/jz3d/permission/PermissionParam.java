/*
 * One permission of a request, as the action receives it.
 */
package com.pelvero.jz3d.permission;

public class PermissionParam {

    private final String mPermission;

    public PermissionParam(String permission) {
        mPermission = permission;
    }

    public String getPermission() {
        return mPermission;
    }
}
