// Stand-in for PermissionsDispatcher's Kotlin extensions (permissions.dispatcher.ktx), which no registry
// here serves. Written from this project's call sites: withPermissionsCheck runs requiresPermission when
// every permission is granted; otherwise it asks the system (through the activity's result registry, so
// no activity has to forward onRequestPermissionsResult), after onShowRationale when the system says a
// rationale is due, and reports a refusal to onPermissionDenied, or to onNeverAskAgain when the system
// will no longer ask.
package permissions.dispatcher.ktx

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permissions.dispatcher.PermissionRequest

private var requestCount = 0

fun FragmentActivity.withPermissionsCheck(
    vararg permissions: String,
    onShowRationale: ((PermissionRequest) -> Unit)? = null,
    onPermissionDenied: (() -> Unit)? = null,
    onNeverAskAgain: (() -> Unit)? = null,
    requiresPermission: () -> Unit
) {
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        requiresPermission()
        return
    }
    val activity = this
    val request = object : PermissionRequest {
        override fun proceed() {
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activityResultRegistry.register(
                "permissions.dispatcher.ktx#" + requestCount++,
                ActivityResultContracts.RequestMultiplePermissions()
            ) { grants ->
                launcher?.unregister()
                val refused = permissions.filter { grants[it] != true }
                when {
                    refused.isEmpty() -> requiresPermission()
                    refused.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                        onNeverAskAgain?.invoke()
                    else -> onPermissionDenied?.invoke()
                }
            }
            launcher.launch(arrayOf(*permissions))
        }

        override fun cancel() {
            onPermissionDenied?.invoke()
        }
    }
    if (onShowRationale != null && permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
        onShowRationale(request)
    } else {
        request.proceed()
    }
}

fun Fragment.withPermissionsCheck(
    vararg permissions: String,
    onShowRationale: ((PermissionRequest) -> Unit)? = null,
    onPermissionDenied: (() -> Unit)? = null,
    onNeverAskAgain: (() -> Unit)? = null,
    requiresPermission: () -> Unit
) = requireActivity().withPermissionsCheck(
    *permissions,
    onShowRationale = onShowRationale,
    onPermissionDenied = onPermissionDenied,
    onNeverAskAgain = onNeverAskAgain,
    requiresPermission = requiresPermission
)
