package com.custom.baselib.network

import app.network.api.ReleaseChannel

/** The server environments (CLOSE_BETA, OFFICIAL) under the name this library uses. */
typealias DoMainEnum = ReleaseChannel
