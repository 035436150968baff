/*
 * Reports whether the device has a usable connection, reading the app-wide ConnectivityManager and
 * choosing the API by platform level.
 */
package com.custom.baselib.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

import com.custom.baselib.BaseApplication

object NetworkUtil {
    fun checkNetworkState(): Boolean {
        val manager =
            BaseApplication.baseApp.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // 判断 Android 版本是否不低于 23
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network: Network? = manager.activeNetwork
            if (network != null) {
                val capabilities = manager.getNetworkCapabilities(network)
                // Only Wi-Fi or cellular transports count, so an active network with neither, such
                // as Ethernet, gives false, as do missing capabilities.
                capabilities != null && (capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                )
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            } else {
                false
            }
        } else {
            val networkInfo = manager.activeNetworkInfo
            // Older platforms use NetworkInfo; no active network gives false.
            networkInfo?.isConnected ?: false
        }

    }
}
