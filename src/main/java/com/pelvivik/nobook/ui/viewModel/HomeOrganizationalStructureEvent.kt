/*
 * Bundles a screen's query text, three nullable lists of RoomTableEntity rows, loading and
 * collapse flags, paging values starting at page 1, and two DAOs taken from the MyRoomDatabase
 * instance.
 */
package com.pelvivik.nobook.ui.viewModel

import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.room.ArchitectureDeploymentDao
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.room.RoomDao
import com.pelvivik.nobook.room.RoomTableEntity

/**
 * Building an instance with the default DAOs needs MyApplication.mContext set, or the !! throws
 * NullPointerException; copy() reuses the existing DAOs instead.
 */
data class HomeOrganizationalStructureEvent(
    var inputValue: String? = null,
    var searchUserDataList: List<RoomTableEntity>? = null,
    var searchLandlineDataList: List<RoomTableEntity>? = null,
    var dataList: List<RoomTableEntity>? = null,
    val myDao: RoomDao = MyRoomDatabase.getInstance(MyApplication.mContext!!).roomDao,
    val structureDao: ArchitectureDeploymentDao =
        MyRoomDatabase.getInstance(MyApplication.mContext!!).architectureDeploymentDao,
    var closeAllOpen: Boolean = false,
    var showLoading: Boolean = false,
    var currentPage: Int = 1,
    var limit: Int = 10000,
    var inSearchLoading: Boolean = false,
)
