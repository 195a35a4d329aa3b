package com.pelvivik.nobook.ui.viewModel

import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.room.ArchitectureDeploymentDao
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.room.RoomDao
import com.pelvivik.nobook.room.RoomTableEntity

/**
 * 组织构架状态
 */
data class HierarchicalStructureState(
    var hierarchicalMenuList: List<HierarchicalMenu> = emptyList(),
    var structureDataList: List<RoomTableEntity>? = null,
    var userDataList: List<RoomTableEntity>? = null,
    var landlineDataList: List<RoomTableEntity>? = null,
    var leaderDataList: List<RoomTableEntity>? = null,
    val myDao: RoomDao = MyRoomDatabase.getInstance(MyApplication.mContext!!).roomDao,
    val structureDao: ArchitectureDeploymentDao = MyRoomDatabase.getInstance(MyApplication.mContext!!).architectureDeploymentDao)
