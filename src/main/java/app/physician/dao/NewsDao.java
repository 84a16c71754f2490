package app.physician.dao;

public interface NewsDao {}
