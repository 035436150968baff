// Stand-in for the JPush Android client's command result (cn.jpush.android), which no registry here serves.
package cn.jpush.android.api;

public class CmdMessage {
}
