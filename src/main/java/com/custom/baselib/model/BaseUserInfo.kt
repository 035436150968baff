package com.custom.baselib.model

import java.io.Serializable

/** The signed-in user as every screen sees it; the app's own user bean adds the profile fields. */
open class BaseUserInfo : Serializable {
    var uid: String = ""
}
