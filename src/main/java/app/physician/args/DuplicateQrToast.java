package app.physician.args;

import k.m0.h.f_2;

public final class DuplicateQrToast implements Runnable {
    public final ScanCodeDialog host;

    public DuplicateQrToast(ScanCodeDialog host) {
        this.host = host;
    }
      @Override
    public final void run() {
        f_2.q("二维码已保存在相册中", 0, new String[0], 2);
        host.dismiss();
    }
}
