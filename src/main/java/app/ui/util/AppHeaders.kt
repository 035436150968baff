/*
 * Gives HTTP clients SSL settings that defer to the platform defaults: the default hostname
 * verifier, a trust manager that forwards each check to the system X509TrustManager, and a TLS
 * socket factory built on that trust manager.
 */
package app.ui.util

import java.security.cert.X509Certificate
import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** OkHttp 的 SSL 设置：使用系统默认的证书与主机名校验。 */
object AppHeaders {

    @JvmStatic
    fun getHostnameVerifier(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    private fun defaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // A factory initialised with a null KeyStore uses the system trust store, and first throws
        // if the factory offers no X509TrustManager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @JvmStatic
    fun getTrustManager(type: String): X509TrustManager = object : X509TrustManager {
        private val system = defaultTrustManager()
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) =
            system.checkClientTrusted(chain, authType)
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) =
            system.checkServerTrusted(chain, authType)
        override fun getAcceptedIssuers(): Array<X509Certificate> = system.acceptedIssuers
    }

    @JvmStatic
    fun getSslSocketFactory(): SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(getTrustManager("")), null) }.socketFactory
}
