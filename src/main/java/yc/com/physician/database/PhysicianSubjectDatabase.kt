package yc.com.physician.database

import android.content.Context

import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.room.Database
import androidx.room.RoomDatabase

import app.physician.dao.SubjectDao

@Database(entities = [BaseResponseSubject::class], version = 2, exportSchema = false)
abstract class PhysicianSubjectDatabase : RoomDatabase() {

    abstract fun subjectDao(): SubjectDao

    companion object {
        @Volatile
        private var instance: PhysicianSubjectDatabase? = null

        @Synchronized
        fun getDatabase(context: Context): PhysicianSubjectDatabase =

            instance ?: AppCompatDelegateImpl.j_2
                .D(context.applicationContext, PhysicianSubjectDatabase::class.java, "subject_info_physician_database.db")
                .apply {
                    // 调整构建器标志位
                    h = false
                    i = true
                }
                .b().apply { instance = this }

    }
}
