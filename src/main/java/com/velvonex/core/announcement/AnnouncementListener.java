/*
 * Told when the announcement is closed, or at once when there is none to show.
 */
package com.velvonex.core.announcement;

public interface AnnouncementListener {
    void onAnnouncementClosed();
}
