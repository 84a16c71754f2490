/*
 * Keeps registered activities so finishAll can close them; each activity must be added and removed
 * by its owner.
 */
package app.scheduling

import android.app.Activity

/** 打开中的页面 */
object ActivityStack {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAll() {
        // A copy is iterated so changes to the list during finishing cannot disturb the loop.
        activities.toList().forEach { it.finish() }
        activities.clear()
    }
}
