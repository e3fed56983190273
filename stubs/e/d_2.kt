// Stand-in: the request-permission contract, shrunk name.
package e

import androidx.activity.result.contract.ActivityResultContracts

fun d_2(kind: Int) = ActivityResultContracts.RequestPermission()
