package yc.com.physician.ui.activity

import permission.PermissionHelper

object PhysicianPersonInfoActivityMPermissionHelperClosure2 : () -> PermissionHelper {
    override fun invoke(): PermissionHelper {
        return PermissionHelper()
    }
}
