/*
 * Runnable that shows a toast saying the QR code was saved to the album, then dismisses the
 * ScanCodeDialog it holds.
 */
package app.physician.args;

import core.extension.view.ToastKt;

public final class DuplicateQrToast implements Runnable {
    public final ScanCodeDialog host;

    public DuplicateQrToast(ScanCodeDialog host) {
        this.host = host;
    }
      @Override
    public final void run() {
        ToastKt.toast("二维码已保存在相册中", 0);
        host.dismiss();
    }
}
