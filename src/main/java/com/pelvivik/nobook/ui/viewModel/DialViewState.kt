/*
 * Holds the dial screen's state: a fixed twelve-key keypad, the keys entered so far and their text
 * form, search results split into user and landline lists, paging values, and two database DAO
 * handles.
 */
package com.pelvivik.nobook.ui.viewModel

import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.room.DailDao
import com.pelvivik.nobook.room.MyRoomDatabase
import com.pelvivik.nobook.room.RoomDao
import com.pelvivik.nobook.room.RoomTableEntity
import com.pellatra.framebaselib.network.entity.inVo.DialKeyEntity

/**
 * The default DAOs read MyApplication.mContext with !!, so building this state with defaults
 * before that context is set throws a NullPointerException.
 */
data class DialViewState(
    var dialKeyList: ArrayList<DialKeyEntity> = arrayListOf( // 输入键盘
        DialKeyEntity(1, ""),
        DialKeyEntity(2, "ABC"),
        DialKeyEntity(3, "DEF"),
        DialKeyEntity(4, "GHI"),
        DialKeyEntity(5, "JKL"),
        DialKeyEntity(6, "MNO"),
        DialKeyEntity(7, "PQRS"),
        DialKeyEntity(8, "TUV"),
        DialKeyEntity(9, "WXYZ"),
        DialKeyEntity(10, "XING"),
        DialKeyEntity(11, "ZERO"),
        DialKeyEntity(12, "DELETE")
    ),
    var dailValue:MutableList<DialKeyEntity> = ArrayList(),
    var dailString:String = "",
    val dailDao: DailDao = MyRoomDatabase.getInstance(MyApplication.mContext!!).dailDao,
    var searchUserDataList: List<RoomTableEntity>? = null,
    var searchLandlineDataList: List<RoomTableEntity>? = null,
    val parentRoomData: RoomTableEntity? = null,
    val myDao: RoomDao = MyRoomDatabase.getInstance(MyApplication.mContext!!).roomDao,
    var keyboardState: Boolean = true,
    var currentPage:Int=1,
    var limit:Int=10000,
    var isLoading: Boolean = false,
)
