/*
 * Downloads an APK with FileDownloader into a folder on external storage, shows its progress in an
 * ApkDownloadDialog, and then hands off to the caller through InstallCallback. A single listener
 * drives the dialog: it updates the percentage as progress events arrive, dismisses the dialog on
 * error or completion, and calls onFinish on completion. Callers then use canRequestInstall,
 * openInstallPermissionSettings and installApk, passing getApkPath, to install the file. The
 * constructor must run first because it sets up FileDownloader before startDownload creates a
 * task.
 */
package app.apkupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.xzkb.dialoglibrary.dialog.ApkDownloadDialog;
import com.syravel.toolboxlibrary.LogUtil;
import com.syravel.toolboxlibrary.StringUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * apk更新封装
 */

public class ApkUpdater {
    /**
     * Holds the id returned by the task's start(); it is only logged.
     */
    private int downloadId;
    /**
     * Stays empty until startDownload runs, which sets it before the task starts.
     */
    private String apkPath = "";
    private Context context;
    private ApkDownloadDialog downloadDialog;
    /**
     * Read by completed(), which calls onFinish with no null check, so setCallback must be called
     * before a download finishes.
     */
    InstallCallback callback;

    public ApkUpdater(Context context) {
        this.context = context;
        downloadDialog = new ApkDownloadDialog(this.context);
        FileDownloader.setup(context);
    }

    /**
     * One listener is shared by every task this updater starts, and all of them report into the
     * same dialog.
     */
    FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        protected void blockComplete(BaseDownloadTask downloadTask) {
            LogUtil.showLog("AppFileDownload", "blockcmplte");
        }

        @Override
        protected void paused(BaseDownloadTask downloadTask, int i, int i1) {
            LogUtil.showLog("AppFileDownload", "paused");

        }

        @Override
        protected void connected(BaseDownloadTask downloadTask, String s, boolean b, int i, int i1) {
            LogUtil.showLog("AppFileDownload", "connected");

        }

        @Override
        protected void error(BaseDownloadTask downloadTask, Throwable throwable) {
            LogUtil.showLog("AppFileDownload", "error");

            // On error the dialog closes and onFinish is never called.
            downloadDialog.dismiss();
            LogUtil.showToast(context, "下载失败");
        }

        @Override
        protected void retry(BaseDownloadTask downloadTask, Throwable throwable, int i, int i1) {

        }

        @Override
        protected void completed(BaseDownloadTask downloadTask) {

            LogUtil.showToast(context, "下载完成");

            // Forces the dialog to 100% before dismissing it, because the last progress event may
            // have reported less.
            downloadDialog.setTip(100);
            downloadDialog.dismiss();

            getCallback().onFinish();
        }

        @Override
        protected void pending(BaseDownloadTask downloadTask, int i, int i1) {

            LogUtil.showLog("AppFileDownload", "pending");
        }

        @Override
        protected void progress(BaseDownloadTask downloadTask, int i, int i1) {
            LogUtil.showLog("AppFileDownload", "progress");

            // The two ints are the bytes so far and the total bytes; 512 of 2048 gives 0.25 × 100
            // = 25.
            downloadDialog.setTip((int) ((i / (double) i1) * 100));
        }

        @Override
        protected void warn(BaseDownloadTask downloadTask) {
            LogUtil.showLog("warn", "已存在文件继续下载");

            // Refreshes the dialog once from the task's current byte counts instead of waiting for
            // the next progress event.
            showProgress(downloadTask);
        }
    };

    /**
     * 按已下载大小与总大小刷新一次进度
     */
    private void showProgress(BaseDownloadTask downloadTask) {
        // Skips the update when the total is 0 or unknown, which avoids dividing by zero; 300 of
        // 1200 gives 25.
        if (downloadTask.getSmallFileTotalBytes() > 0) {
            double percent = (double) downloadTask.getSmallFileSoFarBytes() / downloadTask.getSmallFileTotalBytes() * 100.0;
            downloadDialog.setTip((int) percent);
        }
    }

    /**
     * 获取Apk存放在手机里面的路径
     */
    public String getApkPath() {
        return apkPath;
    }

    /**
     * 指定package name，打开“安装未知应用”权限设置界面
     */
    public void openInstallPermissionSettings(Context context, int requestCode) {
        if (null == context) {
            return;
        }
        Uri packageUri;
        // The context must be an Activity, because it is cast for startActivityForResult.
        Intent intent = new Intent();
        packageUri = Uri.parse("package:" + context.getPackageName());
        LogUtil.showLog("startInstallPermissionSettingActivity", "当前报名App:" + context.getPackageName());
        intent.setData(packageUri);
        // From API 26, the package URI opens this app's own unknown-sources toggle; older versions
        // only have the global switch in security settings.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        } else {
            intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * 安装APP
     */
    public void installApk(Context context, String path) {
        // A null path does nothing.
        if (path != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri apkUri;
            File apkFile = new File(path);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //兼容7.0
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            } else {
                apkUri = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // Uses addFlags so the read grant set above is kept, and lets the installer start from
            // a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void setCallback(InstallCallback callback) {
        this.callback = callback;
    }

    public interface InstallCallback {
        public void onFinish();
    }

    /**
     * 开始下载
     */
    public void startDownload(String url, String fileName) {

        // fileName is used as a directory name, so the APK is saved as <external
        // storage>/<fileName>/<name StringUtils derives from the URL>.
        apkPath = Environment.getExternalStorageDirectory() + File.separator + fileName + File.separator
                + StringUtils.getNameFromUrl(url);
        LogUtil.showLog("url", "" + url);
        LogUtil.showLog("apkPath", "" + apkPath);
        BaseDownloadTask downloadTask = FileDownloader.getImpl().create(url);
        //设置保存路径
        downloadTask.setPath(apkPath);
        //设置回调
        downloadTask.setListener(downloadListener);
        downloadId = downloadTask.start();

        // The dialog is shown after start(), so listener events can arrive before it is visible.
        downloadDialog.show();
        LogUtil.showLog("downloadId", "" + downloadId);
    }

    /**
     * 判断是否应用有权限安装应用
     *
     * @return false--表示没有授权；true--表示有授权
     */
    public boolean canRequestInstall(Context context) {
        if (null == context) {
            return false;
        }
        // Below API 26 there is no per-app install permission to check, so the result is true.
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }


    public InstallCallback getCallback() {
        return callback;
    }
}
