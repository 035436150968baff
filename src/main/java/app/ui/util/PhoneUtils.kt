package app.ui.util

/** Mainland mobile numbers: 11 digits, starting 13..19. */
object PhoneUtils {
    private val PHONE = Regex("^1[3-9]\\d{9}$")

    @JvmStatic
    fun isPhoneNumber(phone: String): Boolean = PHONE.matches(phone)
}
