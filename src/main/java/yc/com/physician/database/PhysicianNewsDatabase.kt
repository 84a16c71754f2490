package yc.com.physician.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [BaseNewBean::class], version = 2, exportSchema = false)
abstract class PhysicianNewsDatabase : RoomDatabase(){

    companion object {

        @Volatile
        private var instance: PhysicianNewsDatabase? = null

        val MIGRATION_1_2 = object : f.v.p.a(1, 2) {
            override fun a(database: f.x.a.b) {
                // 版本1到2无需执行迁移操作
            }
        }

    }
}
