package app.scheduling

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

/** Subscribes on the IO scheduler and delivers results on the main thread. */
object ThreadSwitchTransformer :
        FlowableTransformer<Any?, Any?> {
    /**
     * Typed as Any?, so callers cast the stream to and from their own element type.
     */
    override fun apply(observable: Flowable<Any?>): Publisher<Any?> {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
