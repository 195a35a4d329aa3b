/*
 * Room queries and writes on room_table_entity: lookups by phone, job number and department, a
 * listing of parent-'0' roots, a full delete used by logout, and REPLACE inserts. Each read
 * returns a list, which is empty when nothing matches.
 */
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

    /**
     * user_phone must match exactly, but the phone list uses a substring LIKE: '123' matches a
     * list holding '91234', and a % or _ in the input acts as a wildcard.
     */
    @Query("SELECT * FROM room_table_entity WHERE user_phone = :phoneNumber OR department_phone_list LIKE '%' || :phoneNumber || '%'")
    fun queryByUserPhoneOrDepartmentPhoneCollection(phoneNumber: String): List<RoomTableEntity>

    @Query("SELECT * FROM room_table_entity WHERE department_phone_list LIKE '%' || :landlinePhone || '%'")
    fun queryByDepartmentPhoneCollection(landlinePhone: String): List<RoomTableEntity>

    @Query("SELECT * FROM room_table_entity WHERE user_phone = :userPhone")
    fun getUserPhone(userPhone: String): List<RoomTableEntity>

    @Query("SELECT * FROM room_table_entity WHERE user_job_number = :jobNo AND department_id = :departmentId")
    fun queryByJobNoAndDepartmentId(jobNo: String, departmentId: String): List<RoomTableEntity>

    @Query("SELECT * FROM room_table_entity WHERE user_job_number = :jobNo")
    fun queryByJobNo(jobNo: String): List<RoomTableEntity>

    /**
     * The column has text affinity, so SQLite compares the literal 0 as the text '0'.
     */
    @Query("SELECT * FROM room_table_entity WHERE parent_department_id = 0")
    fun getAllParentDepartmentIdWith0(): List<RoomTableEntity>

    @Query("SELECT * FROM room_table_entity WHERE parent_department_id = :parentDepartmentId")
    fun getAllWithParentDepartmentId(parentDepartmentId: String): List<RoomTableEntity>

    @Query("SELECT * FROM room_table_entity WHERE department_id = :departmentId")
    fun getAllWithDepartmentId(departmentId: String): List<RoomTableEntity>

    /**
     * Callers that omit userType filter on '3'.
     */
    @Query("SELECT * FROM room_table_entity WHERE parent_department_id = :parentDepartmentId AND user_type = :userType")
    fun getAllWithParentDepartmentIdWithLeader(parentDepartmentId: String, userType: String = "3"): List<RoomTableEntity>

    /**
     * Returns the number of rows removed. In its non-empty branch, logout calls onSuccess only
     * when this count is above zero.
     */
    @Query("delete from room_table_entity")
    fun deleteAll(): Int

    @Query("SELECT * FROM room_table_entity")
    fun getAll(): List<RoomTableEntity>

    /**
     * An id of 0 lets Room assign a new id, so REPLACE only overwrites a row whose nonzero id
     * already exists. The returned values are row ids, in input order for the list forms.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(roomTableEntity: RoomTableEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg roomTableEntities: RoomTableEntity): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(roomTableEntities: List<RoomTableEntity>): List<Long>

}
