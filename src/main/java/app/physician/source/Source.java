package app.physician.source;

public interface Source {
    int count();
    void release2();
}
