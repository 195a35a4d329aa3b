/*
 * Bundles the student list, teacher and landline records for a user-detail view, plus a DAO taken
 * from the shared Room database instance.
 */
package com.pelvivik.nobook.ui.viewModel

import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.room.RoomDao
import com.pelvivik.nobook.room.RoomTableEntity

/**
 * The default myDao dereferences MyApplication.mContext with !!, so constructing an instance
 * before that context is set throws.
 */
data class UserDetailInfoEvent(
    var studentInfo: List<RoomTableEntity>? = null,
    var teacherInfo: RoomTableEntity? = null,
    var landLineInfo: RoomTableEntity? = null,
    var myDao: RoomDao = MyRoomDatabase.getInstance(MyApplication.mContext!!).roomDao
)
