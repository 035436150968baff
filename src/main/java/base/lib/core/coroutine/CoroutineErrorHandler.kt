package base.lib.core.coroutine

import app.network.api.ApiExceptionHandler

/** The coroutine error handler of the network layer under the name the settings screen uses. */
typealias CoroutineErrorHandler = ApiExceptionHandler
