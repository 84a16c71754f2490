package app.common.base;

/** {@link app.base.callback.BaseCallback} under the package name these callbacks import */
public abstract class BaseCallback<T, V> extends app.base.callback.BaseCallback<T, V> {
    public BaseCallback(Object view) {
        super(view);
    }
}
