/*
 * Base for repositories that build one ApiClient model lazily and gather RxJava subscriptions so
 * that release can dispose of them together. Subclasses supply createModel, and the model getter
 * builds the model on first access and caches it.
 */
package yc.com.physician.repository

import android.content.Intent
import app.network.service.ApiClient
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import yc.com.physician.base.PhysicianAPP

/**
 * 基础repository
 */
abstract class PhysicianBaseRepository<M : ApiClient> {
    constructor()

    //订阅集合,用于统一清空
    private var disposables : CompositeDisposable ? = null

    /**
     * 创建指定model
     */
    abstract fun createModel(): M

    private val modelLazy:Lazy<M> = lazy { createModel() }

    val model: M
        get() {
        return modelLazy.value
    }

    companion object {
        @JvmStatic
        fun addDisposable(repository: PhysicianBaseRepository<*>, disposable: Disposable) {
            // The composite is created only on the first add, so a repository that never
            // subscribes holds none.
            if (null == repository.disposables) repository.disposables = CompositeDisposable()
            repository.disposables?.add(disposable)
        }
    }

    fun addDisposable(disposable: Disposable) = addDisposable(this, disposable)

    open fun release() {
        // A disposed CompositeDisposable disposes of anything added to it later right away.
        disposables?.dispose()
        //取model,尚未创建时会在此创建
        model
    }

    fun sendOnlineBroadcast(){
        PhysicianAPP.instance.applicationContext.sendBroadcast(Intent().apply {
            action="yc.com.physician.online"
        })
    }
}
