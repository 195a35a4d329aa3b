/*
 * Read-only Room queries on room_table_entity that pick rows of one department: its child rows,
 * rows that carry a landline list, or rows that carry a user.
 */
package com.pelvivik.nobook.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ArchitectureDeploymentDao {
    @Query("SELECT * FROM room_table_entity WHERE parent_department_id = :parentDepartmentId")
    fun getAllWithParentDepartmentId(parentDepartmentId: String): List<RoomTableEntity>

    /**
     * A SQL NULL also fails the != tests, so a row is returned only when its phone list is not
     * NULL, not the text 'null' and not empty.
     */
    @Query("SELECT * FROM room_table_entity WHERE department_id = :departmentId AND department_phone_list != 'null' AND department_phone_list != '' ")
    fun getAllWithDepartmentIdWithLandline(departmentId: String): List<RoomTableEntity>//根据departmentid 查找所有座机
    @Query("SELECT * FROM room_table_entity WHERE department_id = :departmentId AND user_name != 'null' AND user_phone != 'null'")
    fun getAllWithDepartmentIdWithUser(departmentId: String): List<RoomTableEntity>//根据departmentid 查找所有用户
}
