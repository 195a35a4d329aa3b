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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val apiService: ApiService,
) : BaseViewModel() {
    /**
     * Compose state. Each change assigns a new copy, so readers recompose.
     */
    var viewState by mutableStateOf(HomeState())

    fun updateIndex(index: Int) {
        viewState = viewState.copy(currentIndex = index)
    }

    //检查本地表中是否有数据
    fun needRefresh(onSuccess: () -> Unit, onFailed: () -> Unit) {
        viewState = viewState.copy(showLoading = true)
        // Success leaves showLoading true. Only the failure path clears it before calling onFailed.
        HomeRoomUtil.checkNeedRefresh({ onSuccess() }
            , {
                viewState = viewState.copy(showLoading = false)
                onFailed()
            })
    }

    fun queryRootDepartment(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val queryResult = viewState.myDao.getAllParentDepartmentIdWith0()
                //查询结果按照departmentId去重
                val distinctResult = queryResult.distinctBy { it.departmentId }
                Log.e("LastTAG", "最终查询结果:${GsonUtils.toJson(distinctResult)}")
                // An empty result leaves showLoading as it was. showLoading is cleared here only when
                // rows were found.
                if (distinctResult.isNotEmpty()) {
                    //更新ui
                    withContext(Dispatchers.Main) {
                        viewState =
                            viewState.copy(hasData = true, showLoading = false)
                    }
                }
            } catch (e: Exception) {
                // A failed query clears showLoading so the loading state does not stay on.
                viewState =
                    viewState.copy(showLoading = false)
                e.printStackTrace()
            }
        }
    }

    fun updateLoading(v: Boolean) {
        viewState = viewState.copy(showLoading = v)
    }

}
