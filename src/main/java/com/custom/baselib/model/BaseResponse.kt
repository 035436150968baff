package com.custom.baselib.model

/** The server's envelope: {code, msg, data}. */
class BaseResponse<T>(val code: Int = 0, val msg: String = "", val data: T? = null)
