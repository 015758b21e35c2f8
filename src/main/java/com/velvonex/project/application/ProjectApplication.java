/*
 * Starts the app by running the parent SSP application setup and the environment init in every
 * process, then, only in the main process (where the process name equals the package name),
 * initialises the channel, the project and the plugins in that order.
 */
package com.velvonex.project.application;

import com.velvonex.base.utils.EnvironmentUtil;
import com.velvonex.base.utils.Log;
import com.velvonex.base.utils.PackageInfo;
import com.velvonex.base.utils.ProcessUtil;
import com.velvonex.core.parse.init.InitManager;
import com.sspyx.psdk.SSPApplication;

public class ProjectApplication extends SSPApplication{

    @Override
    public void onCreate() {
        super.onCreate();
        EnvironmentUtil.initEnvironment(this);
        //判断是否为主进程
        if (PackageInfo.getApkPackageName(this).equals(ProcessUtil.getCurrentProcessName(this))) {
            Log.d("middleware sdk application init");
            InitManager.getInstance().initChannel(this);
            InitManager.getInstance().initProject(this);
            InitManager.getInstance().initPluginInit(this);
        }
    }

}
