package yc.com.physician.ui.activity

// The pay screen's delayed task after a pay state arrives (0: an error, 1: data): the loading dialog goes away
class DelayedRunnable(private val state: Int, private val activity: PhysicianPayActivity) : Runnable {
    override fun run() {
        activity.hideLoading()
    }
}
