/*
 * Holds the settings screen's state snapshot, which the view model replaces through copy.
 */
package com.pelvivik.nobook.ui.viewModel

import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.room.RoomDao
import com.pelvivik.nobook.room.RoomTableEntity

data class SettingEvent(
    var studentInfo: List<RoomTableEntity>? = null,
    var teacherInfo: RoomTableEntity? = null,
    var showLoading:Boolean = false,
    var myDao: RoomDao = MyRoomDatabase.getInstance(MyApplication.mContext!!).roomDao,
    var loadText:String = "加载中...",
    var debugCount:Int = 0
)
