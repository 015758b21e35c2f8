/*
 * Fetches the current announcement. If it is missing or has an empty title or content, the
 * listener is told at once. Otherwise the title and content are kept in static fields and the
 * shared AnnouncementDialog is shown, and the listener is told when it is dismissed. The
 * announcement page reads these fields back through the static getters, so they are set before the
 * dialog is shown.
 */
package com.velvonex.core.announcement;

import android.content.Context;
import android.content.DialogInterface;

import com.velvonex.base.bean.Announcement;
import com.velvonex.base.network.HttpCallBack;
import com.velvonex.base.network.HttpHelperUtils;
import com.velvonex.base.network.ResponseResult;

/**
 * SDK公告相关操作
 */
public class AnnouncementAction {
    /**
     * These are overwritten by each fetch that has content and keep their old values otherwise.
     */
    private static String mTitle;
    private static String mContent;

    public static void getAnnouncement(final Context context, final AnnouncementListener announcementListener) {
        HttpHelperUtils.getAnnouncement(context, "", 0, new HttpCallBack<Announcement>() {
            @Override
            public void onFinished(ResponseResult<Announcement> responseResult) {
                Announcement announcement = responseResult.getData();
                // Null data, an empty title and empty content all count as no announcement, so the
                // listener runs without any dialog.
                if (announcement == null || announcement.getTitle().isEmpty() || announcement.getContent().isEmpty()) {
                    announcementListener.onAnnouncementClosed();
                } else {
                    mTitle = announcement.getTitle();
                    mContent = announcement.getContent();
                    AnnouncementDialog announcementDialog = AnnouncementDialog.getInstance(context);
                    // While it shows, the dialog is a single shared instance, so each call replaces
                    // its dismiss listener and only the latest caller is notified.
                    announcementDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            announcementListener.onAnnouncementClosed();
                        }
                    });
                    announcementDialog.show();
                }
            }
        });
    }

    private AnnouncementAction() {

    }

    /**
     * 获取公告内容
     */
    public static String getContent() {
        return mContent;
    }

    /**
     * 获取公告标题
     */
    public static String getTitle() {
        return mTitle;
    }

}
