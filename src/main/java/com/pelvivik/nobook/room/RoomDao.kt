package com.pelvivik.nobook.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface RoomDao {

    @RawQuery
    fun searchByRawQuery(query: SupportSQLiteQuery): List<RoomTableEntity>

    @RawQuery
    fun queryByUserPhoneOrDepartmentPhoneCollection(phoneNumber: String): List<RoomTableEntity>

    @RawQuery
    fun queryByDepartmentPhoneCollection(landlinePhone: String): List<RoomTableEntity>

    @RawQuery
    fun getUserPhone(userPhone: String): List<RoomTableEntity>

    @RawQuery
    fun queryByJobNoAndDepartmentId(jobNo: String, departmentId: String): List<RoomTableEntity>

    @RawQuery
    fun queryByJobNo(jobNo: String): List<RoomTableEntity>

    @RawQuery
    fun getAllParentDepartmentIdWith0(): List<RoomTableEntity>

    @RawQuery
    fun getAllWithParentDepartmentId(parentDepartmentId: String): List<RoomTableEntity>

    @RawQuery
    fun getAllWithDepartmentId(departmentId: String): List<RoomTableEntity>

    /**
     * When userType is omitted it defaults to "3".
     */
    @RawQuery
    fun getAllWithParentDepartmentIdWithLeader(parentDepartmentId: String, userType: String = "3"): List<RoomTableEntity>

    /**
     * Returns the number of rows removed, and logout reports success only when this is above zero.
     */
    @Query("delete from RoomTableEntity")
    fun deleteAll(): Int

    @Query("SELECT * FROM RoomTableEntity")
    fun getAll(): List<RoomTableEntity>

    /**
     * REPLACE deletes any row with the same id before inserting. An id of 0 lets Room generate a
     * new key, which is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(roomTableEntity: RoomTableEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg roomTableEntities: RoomTableEntity): List<Long>

    /**
     * Returns the new row ids in the same order as the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(roomTableEntities: List<RoomTableEntity>): List<Long>

}
