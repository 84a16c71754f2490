/*
 * Scan-completion listener that does nothing with the result, shared through the static INSTANCE
 * field so callers can pass one callback instead of creating a new one.
 */
package app.physician.args;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener INSTANCE = new MediaScanListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // The scan result is not used.
    }
}
