// A plain stand-in of the JPush push SDK's notification message: only the extras the app reads.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The push's extras, as JSON text. */
    public String notificationExtras;
}
