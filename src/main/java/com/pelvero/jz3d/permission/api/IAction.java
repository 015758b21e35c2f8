/*
 * What runs once a permission request has its answer: the permissions granted and denied.
 */
package com.pelvero.jz3d.permission.api;

import com.pelvero.jz3d.permission.PermissionParam;

import java.util.List;

public interface IAction {
    void onAction(int requestCode, List<PermissionParam> granted, List<PermissionParam> denied);
}
