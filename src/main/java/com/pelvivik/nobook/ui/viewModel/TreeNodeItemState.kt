/*
 * Holds one tree node's display state: an expand flag, four loaded entry lists, padding and two
 * DAOs from the shared database.
 */
package com.pelvivik.nobook.ui.viewModel

import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.room.ArchitectureDeploymentDao
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.room.RoomDao
import com.pelvivik.nobook.room.RoomTableEntity

/**
 * The DAO defaults need MyApplication.mContext to be set, since !! throws otherwise; copy() keeps
 * the existing DAOs.
 */
data class TreeNodeItemState(

    var showChild: Boolean = false,
    var structureDataList: List<RoomTableEntity>? = null,
    var userDataList: List<RoomTableEntity>? = null,
    var landlineDataList: List<RoomTableEntity>? = null,
    var leaderDataList: List<RoomTableEntity>? = null,
    var closeAllOpen: Boolean = false,
    var leftPadding: Int = 0,

    val myDao: RoomDao = MyRoomDatabase.getInstance(MyApplication.mContext!!).roomDao,
    val structureDao: ArchitectureDeploymentDao =
        MyRoomDatabase.getInstance(MyApplication.mContext!!).architectureDeploymentDao
)
