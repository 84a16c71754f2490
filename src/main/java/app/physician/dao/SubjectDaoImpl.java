package app.physician.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import yc.com.physician.model.bean.PhysicianSubjectInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectDaoImpl implements SubjectDao {
  public final RoomDatabase database;
  public final f.v.c_2<PhysicianSubjectInfo> insertionAdapter;

  public SubjectDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new f.v.c_2<PhysicianSubjectInfo>(__db) {
      @Override
      public String a() {
        return "INSERT OR ABORT INTO `subject_info_table` (`parent_id`,`sort`,`subject_id`,`sid`,`catalog_name`,`icon`,`model`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void b(final f.x.a.f.f_2 stmt, final PhysicianSubjectInfo value) {
        stmt.a.bindLong(1, value.getParent_id());
        stmt.a.bindLong(2, value.getSort());
        if (value.getId() == null) {
          stmt.a.bindNull(3);
        } else {
          stmt.a.bindLong(3, value.getId());
        }
        if (value.getSid() == null) {
          stmt.a.bindNull(4);
        } else {
          stmt.a.bindLong(4, value.getSid());
        }
        if (value.getCatalogname() == null) {
          stmt.a.bindNull(5);
        } else {
          stmt.a.bindString(5, value.getCatalogname());
        }
        if (value.getIcon() == null) {
          stmt.a.bindNull(6);
        } else {
          stmt.a.bindString(6, value.getIcon());
        }
        if (value.getModel() == null) {
          stmt.a.bindNull(7);
        } else {
          stmt.a.bindString(7, value.getModel());
        }
      }
    };
    // created but never used
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }
}
