/*
 * The announcement that the middleware server gives: a title and its content.
 */
package com.velvonex.base.bean;

public class Announcement {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
