package app.config;

/**
 * 功能开关
 */
public final class FeatureFlags {
    public static boolean enabled = true;
}
