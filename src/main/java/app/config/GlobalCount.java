/*
 * Keeps one process-wide mutable int, starting at zero, that any code can read or overwrite.
 */
package app.config;

/**
 * 首页选中的考试类别 id
 */
public final class GlobalCount {
    public static int categoryId = 0;
}
