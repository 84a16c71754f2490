package app.config;

/**
 * 网络是否连通, 由 NetworkReceiver 更新
 */
public final class FeatureFlags {
    /**
     * Starts true, so code reading it before any update treats the network as connected.
     */
    public static boolean networkConnected = true;
}
