/*
 * Base view model that builds its repository lazily through the subclass's createRepository and
 * runs suspend work in viewModelScope. Any CoroutineException thrown there is turned into an error
 * callback with a code and message. When the view model is cleared, the repository is released
 * first and then the subclass's own resources. The nested factory builds a given view model class
 * through its no-argument constructor.
 */
package yc.com.physician.viewmodel

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network.service.ApiClient
import kotlinx.coroutines.launch
import yc.com.physician.base.PhysicianAPP
import yc.com.physician.exception.CoroutineException
import yc.com.physician.repository.PhysicianBaseRepository

abstract class PhysicianBaseViewModel<M : ApiClient, T : PhysicianBaseRepository<out M>> :
    AndroidViewModel(PhysicianAPP.instance) {

    //用lazy方式创建Repository
    private val mRepository: T by lazy { createRepository() }

    //获取当前viewModel中的Repository
    fun getRepository() = mRepository

    //loading状态
    var loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    //创建当前viewModel使用的Repository
    abstract fun createRepository(): T

    //清除viewModel中的相关的数据
    abstract fun releaseResources()

    //在viewModelScope中执行block，CoroutineException交给errBlock处理
    fun launchUnified(block: suspend () -> Unit, error: (code: Int, msg: String) -> Unit) {
        //launch a async coroutine.
        viewModelScope.launch {
            // Only CoroutineException is caught here; any other exception thrown by block is not
            // handled and passes to the coroutine scope.
            try {
                block()
            } catch (e: CoroutineException) {
                error(e.code, e.message ?: "") //请求错误，这里是错误回调的地方
            }
        }
    }

    /**
     * Because mRepository is lazy, calling getRepository here creates the repository if it was
     * never used, just before it is released.
     */
    override fun onCleared() {
        super.onCleared()
        // ensure the resources will be released when viewModel has been released.
        //确保资源释放，这里释放viewModel创建的repository
        getRepository()?.release()
        //释放在viewModel创建的资源
        releaseResources()
    }

    /*
    * 通过无参构造创建指定的ViewModel
    * */
    class ClazzViewModelFactory(private val clazz: Class<out ViewModel>) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {   //泛型方法，方法的泛型需要自己添加
            // The requested class must be the configured class or one of its supertypes, so asking
            // for PhysicianBaseViewModel passes when clazz is PhysicianChangeUserInfoViewModel.
            if (modelClass.isAssignableFrom(clazz)) {  //如果不是T的子类，则抛出异常
                // newInstance needs an accessible no-argument constructor on clazz.
                return clazz.newInstance() as T   //限定T的来源
            } else {
                throw kotlin.IllegalArgumentException("Unable to construct viewModel")
            }
        }
    }
}
