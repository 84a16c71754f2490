/*
 * Room database holding PhysicianNewsInfo rows, reached through NewsDao. It is shared as one
 * instance per process: getInstance is synchronized, builds on the first call with the application
 * context, and caches the result.
 */
package yc.com.physician.database

import androidx.room.Database
import androidx.room.RoomDatabase
import android.content.Context
import androidx.room.Room
import app.physician.dao.NewsDao
import yc.com.physician.model.bean.PhysicianNewsInfo

@Database(entities = [PhysicianNewsInfo::class], version = 2, exportSchema = false)
abstract class PhysicianNewsDatabase : RoomDatabase(){

    abstract fun newsDao(): NewsDao

    companion object {

        @Volatile
        private var instance: PhysicianNewsDatabase? = null

        /**
         * Does nothing, so version 1 data is kept on upgrade. Room still checks the schema
         * afterwards, so this only holds if the version 1 tables already match.
         */
        val MIGRATION_1_2 = object : androidx.room.migration.Migration(1, 2) {
            override fun migrate(database: androidx.sqlite.db.SupportSQLiteDatabase) {
                // 版本1到2无需执行迁移操作
            }
        }

        @Synchronized
        fun getInstance(context: Context): PhysicianNewsDatabase =
            instance ?: Room.databaseBuilder(context.applicationContext, PhysicianNewsDatabase::class.java, "news_info_physician_database.db")
                .addMigrations(MIGRATION_1_2)
                .build().apply { instance = this }
    }
}
