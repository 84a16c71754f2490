/*
 * Sealed payment states carrying a pay subject or order parameters, each possibly null.
 */
package app.state

import yc.com.physician.model.bean.PaySubjectInfo
import yc.com.physician.model.bean.PhysicianOrderParamsInfo

sealed class PayState {
    class PaySubjectState(val subject: PaySubjectInfo?) : PayState()
    class OrderParamsState(val params: PhysicianOrderParamsInfo?) : PayState()
}
