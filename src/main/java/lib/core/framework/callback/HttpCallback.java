package lib.core.framework.callback;

/** {@link app.base.callback.BaseCallback} under the name these callbacks import */
public abstract class HttpCallback<T, V> extends app.base.callback.BaseCallback<T, V> {
    public HttpCallback(Object view) {
        super(view);
    }
}
