/*
 * Supplies a new PermissionHelper instance each time it is invoked.
 */
package yc.com.physician.ui.activity

import permission.PermissionHelper

object PermissionHelperInitializer : () -> PermissionHelper {
    override fun invoke(): PermissionHelper {
        return PermissionHelper()
    }
}
