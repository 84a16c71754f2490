/*
 * Room database holding PhysicianSubjectInfo rows, reached through SubjectDao. It is a
 * synchronized, lazily built singleton on the application context.
 */
package yc.com.physician.database

import android.content.Context

import androidx.room.Room
import androidx.room.Database
import androidx.room.RoomDatabase

import app.physician.dao.SubjectDao
import yc.com.physician.model.bean.PhysicianSubjectInfo

@Database(entities = [PhysicianSubjectInfo::class], version = 2, exportSchema = false)
abstract class PhysicianSubjectDatabase : RoomDatabase() {

    abstract fun subjectDao(): SubjectDao

    companion object {
        @Volatile
        private var instance: PhysicianSubjectDatabase? = null

        /**
         * No migrations are registered, and destructive fallback is set. So opening an older
         * schema version drops and recreates the tables, and any stored subjects are lost.
         */
        @Synchronized
        fun getInstance(context: Context): PhysicianSubjectDatabase =

            instance ?: Room
                .databaseBuilder(context.applicationContext, PhysicianSubjectDatabase::class.java, "subject_info_physician_database.db")
                .apply {
                    // 调整构建器标志位
                    fallbackToDestructiveMigration()
                }
                .build().apply { instance = this }

    }
}
