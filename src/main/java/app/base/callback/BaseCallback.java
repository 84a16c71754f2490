/*
 * Unwraps each server reply into a ResultInfo envelope: code 1 goes to onSuccess, while any other
 * code and any stream failure both reach onError(int, String), which passes them on to onFailure,
 * whose empty body does nothing unless a subclass overrides it.
 */
package app.base.callback;

import io.reactivex.subscribers.DisposableSubscriber;
import yc.com.rthttplibrary.bean.ResultInfo;

/**
 * 请求回调: 解析 ResultInfo, code == 1 时 onSuccess(data, msg), 否则 onError(code, msg); 网络错误为 -110
 */
public abstract class BaseCallback<T, V> extends DisposableSubscriber<Object> {
    public static final int NET_ERROR = -110;

    public BaseCallback(Object view) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object o) {
        ResultInfo<T> info = (ResultInfo<T>) o;
        if (info.code == 1) onSuccess(info.data, info.msg);
        else onError(info.code, info.msg);
    }

    @Override
    public void onError(Throwable t) {
        // A throwable with no message gets the fixed text instead, so onFailure never receives a
        // null message on this path.
        onError(NET_ERROR, t.getMessage() == null ? "网络错误" : t.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T data, String msg);

    public void onError(int code, String msg) {
        onFailure(code, msg);
    }

    public void onFailure(int code, String msg) {
    }
}
