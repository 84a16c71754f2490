package app.config;

/**
 * 全局记录
 */
public final class GlobalCount {
    public static int count = 0;
}
