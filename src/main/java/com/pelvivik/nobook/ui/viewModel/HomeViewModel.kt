package com.pelvivik.nobook.ui.viewModel

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.pelvivik.nobook.utils.HomeRoomUtil
import com.pellatra.framebaselib.base.BaseViewModel
import com.pellatra.framebaselib.network.ApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel @Inject constructor(
    private val apiService: ApiService,
) : BaseViewModel() {
    /**
     * Compose state. Each change assigns a new copy, so readers recompose.
     */
    var viewState by mutableStateOf(HomeState())

    fun updateIndex(index: Int) {
        viewState = viewState.copy(index = index)
    }

    //检查本地表中是否有数据
    fun needRefresh(onSuccess: () -> Unit, onFailed: () -> Unit) {
        viewState = viewState.copy(isLoading = true)
        // Success leaves isLoading true. Only the failure path clears it before calling onFailed.
        HomeRoomUtil.checkNeedRefresh({ onSuccess() }
            , {
                viewState = viewState.copy(isLoading = false)
                onFailed()
            })
    }

    fun query0(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val queryResult = viewState.myDao.getAllParentDepartmentIdWith0()
                //查询结果按照departmentId去重
                val distinctResult = queryResult.distinctBy { it.departmentId }
                Log.e("LastTAG", "最终查询结果:${GsonUtils.toJson(distinctResult)}")
                // An empty result leaves isLoading as it was. isLoading is cleared here only when
                // rows were found.
                if (distinctResult.isNotEmpty()) {
                    //更新ui
                    withContext(Dispatchers.Main) {
                        viewState =
                            viewState.copy(isRefreshing = true, isLoading = false)
                    }
                }
            } catch (e: Exception) {
                // A failed query clears isLoading so the loading state does not stay on.
                viewState =
                    viewState.copy(isLoading = false)
                e.printStackTrace()
            }
        }
    }

    fun updateLoading(v: Boolean) {
        viewState = viewState.copy(isLoading = v)
    }

}
