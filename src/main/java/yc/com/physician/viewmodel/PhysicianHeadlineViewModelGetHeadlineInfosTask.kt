/*
 * Requests one page of news for catalog_id, with the is_tj flag, and publishes it as
 * NewsState.NewsTitleListState on _headlineState.
 */
package yc.com.physician.viewmodel

import app.physician.callback.requestNewsCategoryInfos
import app.state.NewsState
import app.state.ResultState

/**
 * 根据分类id加载新闻列表
 */
class PhysicianHeadlineViewModelGetHeadlineInfosTask(
        private val viewModel: PhysicianHeadlineViewModel,
        private val is_tj:Int ,
        private val catalog_id:String ,
        private val  page:Int ,
        private val pagesize:Int ) : suspend () -> Unit {

    override suspend fun invoke() {
        val newsList = viewModel.repository?.requestNewsCategoryInfos(is_tj,catalog_id,page,pagesize)
        // catalog_id travels with the list, tagging each page with the category requested. A null
        // repository yields a null list.
        viewModel._headlineState.setValue(ResultState.DataState(
                NewsState.NewsTitleListState(catalog_id, newsList)))
    }
}
