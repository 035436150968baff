/*
 * Checks the server for a newer app version, asks the user to update, downloads the APK with a
 * progress dialog, checks that it matches the running app's package and signer, then opens the
 * system installer. checkUpdate reads the "app" object from the response and, based on
 * forceUpdate, shows a popup whose confirm button hands the URL to confirmListener. downloadApk
 * shows the shared progressDialog and streams the response body into saveFile on the IO
 * dispatcher. saveFile writes the file, posts progress on the main thread, verifies the file,
 * dismisses the dialog and installs it.
 */
package com.dalmevel.hlj.union.progress

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import app.network.api.ApiClientFactory
import app.network.api.ApiExceptionHandler
import app.res.theme.ToastUtils
import core.base.lib.util.ErrorLogger
import com.google.gson.Gson
import com.dalmevel.hlj.union.api.ApiService
import com.dalmevel.hlj.union.common.MyUtils
import com.dalmevel.hlj.union.model.VersionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class UpdateUtils(
    val context: Context,
    val manager: FragmentManager
) {

    /**
     * A single dialog serves this instance. downloadApk shows it, and either saveFile or the
     * download error handler dismisses it.
     */
    private val progressDialog = ProgressDialogFragment()

    //写入 and 下载
    private suspend fun saveFile(savedFile: InputStream, length: Long) {
        // The name comes from the current time in milliseconds, so each download gets a new file
        // in the external cache directory.
        val fullPath: String =
            "${context.externalCacheDir?.absolutePath}/${System.currentTimeMillis()}.apk"
        val file = File(fullPath)

        if (!file.parentFile.exists()) {
            file.parentFile.mkdir()
            file.createNewFile()
        }

        val divide: Long = 100
        var finished: Long = 0
        var lastProgress: Int = 0
        // Bytes per percent. For example, a length of 5,000,000 gives 50,000, so after 1,000,000
        // bytes progress is 20. A length under 100 or a negative one makes value zero or less, and
        // progress then stays 0.
        val value: Int = (length / divide).toInt()
        val buf = ByteArray(1024)
        var len: Int

        val fos: FileOutputStream = file.outputStream()

        fos.use { out: FileOutputStream ->
            savedFile.use { ini: InputStream ->
                do {
                    len = ini.read(buf)
                    if (-1 == len) {
                        break
                    }
                    out.write(buf, 0, len)
                    finished += len
                    val progress: Int = if (value > 0) (finished / value).toInt() else 0
                    // The code switches to the main thread only when the whole percentage rises,
                    // so the dialog gets at most about a hundred updates.
                    if (progress < 1 || progress <= lastProgress) {
                        continue
                    }
                    lastProgress = progress
                    withContext(Dispatchers.Main) {
                        progressDialog.setProgress(progress)
                    }

                } while (true)
            }
        }
        // Verification runs after both streams are closed, so it reads the complete archive. A
        // failed check deletes the file and skips installing it.
        val verified: Boolean = isFromSameSigner(file)
        if (!verified) {
            file.delete()
        }
        withContext(Dispatchers.Main) {
            ToastUtils.makeText(context, if (verified) "下载完成" else "下载失败").show()
            progressDialog.dismiss()
        }
        if (verified) {
            installApk(file)
        }
    }

    //校验安装包与当前应用包名及签名一致
    @Suppress("DEPRECATION")
    private fun isFromSameSigner(file: File): Boolean {
        val pm: PackageManager = context.packageManager
        val archive = pm.getPackageArchiveInfo(file.absolutePath, PackageManager.GET_SIGNATURES)
            ?: return false
        // The downloaded archive must declare this app's own package name.
        if (archive.packageName != context.packageName) {
            return false
        }
        val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        // Missing signature info on either side gives false. Otherwise the two signature sets must
        // be non-empty and equal.
        val expected = installed.signatures?.toSet() ?: return false
        val actual = archive.signatures?.toSet() ?: return false
        return expected.isNotEmpty() && expected == actual
    }

    //安装
    private fun installApk(file: File) {
        if (file.exists()) {
            val intent: Intent = Intent(Intent.ACTION_VIEW)
            val uri: Uri
            if (Build.VERSION.SDK_INT >= 24) {
                val authority: String = "${context.packageName}" + ".fileprovider"
                uri = FileProvider.getUriForFile(context, authority, file)
                // NEW_TASK lets startActivity work when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                uri = Uri.fromFile(file)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            context.startActivity(intent)
        }
    }

    fun checkUpdate(scope: CoroutineScope, confirmListener: (url: String) -> Unit, callback: (msg: String) -> Unit) {
        scope.launch(ApiExceptionHandler {
            ErrorLogger.log("检测版本更新失败")
        }) {
            // The request runs on IO. Any failure goes to the handler above, which only logs it.
            val responseData = withContext(Dispatchers.IO) {
                ApiClientFactory.createService(ApiService::class.java)
                    .getAppVersion(12)
            }

            responseData.data?.let {
                val app: VersionInfo =
                    Gson().fromJson(it.getAsJsonObject("app").toString(), VersionInfo::class.java)

                if (app.url.isNotEmpty()) {
                    // A forceUpdate of 1 shows an ordinary confirm popup. A value of 2 shows a
                    // plain popup stating that the update is required. Any other value, or an
                    // empty url, shows nothing.
                    if (1 == app.forceUpdate) {
                        MyUtils.showConfirmPopup(context, "版本更新", app.detail) {
                            confirmListener(app.url)
                        }.show()
                    } else if (2 == app.forceUpdate) {
                        MyUtils.showPlainConfirmPopup(
                            context,
                            "版本更新",
                            "您需要更新应用才能继续使用\n\n" + app.detail,
                            {
                            confirmListener(app.url)
                        }).show()
                    }
                }
            }

            // The server message reaches callback only when data is null. When data is present but
            // no popup is shown, nothing is reported.
            if (responseData.data == null) {
                callback(responseData.msg)
            }

        }
    }

    fun downloadApk(scope: CoroutineScope, url: String) {
        // Runs when the request or saveFile fails, and closes the dialog so it does not stay on
        // screen.
        scope.launch(ApiExceptionHandler {
            println("aaa->下载失败")
            ToastUtils.makeText(context, "下载失败").show()
            progressDialog.dismiss()
        }) {
            ToastUtils.makeText(context, "开始下载").show()
            progressDialog.show(manager, "progressDialog")
            // The download and the file writing both run on IO. saveFile switches to Main itself
            // for UI work.
            withContext(Dispatchers.IO) {
                val responseData = ApiClientFactory.createService(ApiService::class.java)
                    .downloadFile(url)
                saveFile(responseData.byteStream(), responseData.contentLength())
            }
        }
    }
}
