/*
 * Holds a current index, data and loading flags, and the RoomDao from MyRoomDatabase.
 */
package com.pelvivik.nobook.ui.viewModel

import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.room.RoomDao

/**
 * Default construction throws NullPointerException while MyApplication.mContext is null.
 */
data class HomeState(
    var currentIndex: Int = 0,
    val myDao: RoomDao = MyRoomDatabase.getInstance(MyApplication.mContext!!).roomDao,
    var hasData: Boolean = false,
    var showLoading: Boolean = false
)
