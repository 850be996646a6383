/*
 * In-memory notification entry with its message text, push time, read flag, related booking id and
 * push type. The page count and unread count live in static fields that every instance shares, not
 * in each alert.
 */
package com.project.WhiteCoat.remote;

public class AlertInfo {

    private String id;
    private String message;
    private String pushOn;
    private boolean isRead;
    private String bookingID;
    private int pushType;

    /**
     * Both counts are static and shared. Every constructor call overwrites them, so after a page
     * of alerts is built they hold the values passed to the last alert, unless a static setter has
     * written them since.
     */
    public static int totalPage;
    public static int totalNotiUnread;

    /**
     * The first two arguments are not stored on the instance; they only update the shared static
     * counts.
     */
    public AlertInfo(int totalPage, int totalNotiUnread, String id, String message, String pushOn, boolean isRead, String bookingID, int pushType) {
        this.id = id;
        AlertInfo.totalPage = totalPage;
        AlertInfo.totalNotiUnread = totalNotiUnread;
        this.message = message;
        this.pushOn = pushOn;
        this.isRead = isRead;
        this.bookingID = bookingID;
        this.pushType = pushType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPushOn() {
        return pushOn;
    }

    public void setPushOn(String pushOn) {
        this.pushOn = pushOn;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getBookingID() {
        return bookingID;
    }

    public void setBookingID(String bookingID) {
        this.bookingID = bookingID;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public static int getTotalPage() {
        return totalPage;
    }

    public static void setTotalPage(int totalPage) {
        AlertInfo.totalPage = totalPage;
    }

    public static int getTotalNotiUnread() {
        return totalNotiUnread;
    }

    public static void setTotalNotiUnread(int totalNotiUnread) {
        AlertInfo.totalNotiUnread = totalNotiUnread;
    }
}
