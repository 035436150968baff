/*
 * Returns the MD5 digest of the text's UTF-8 bytes as 32 lowercase hex characters, two per byte,
 * and encrypt returns the same hash.
 */
package app.ui.util

import java.security.MessageDigest

/**
 * 摘要工具：请求签名与密码摘要均为 MD5（32 位小写十六进制）。
 */
object CryptoUtils {
    @JvmField
    val instance: CryptoUtils = this

    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun encrypt(text: String): String = hash(text)
}
