// Stand-in for the JPush Android client's notification (cn.jpush.android), which no registry here serves.
package cn.jpush.android.api;

public class NotificationMessage {
}
