package app.physician.dao;

public interface SubjectDao {

}
