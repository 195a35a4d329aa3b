package com.pelvivik.nobook.room

import androidx.room.Dao
import androidx.room.RawQuery

/**
 * Lookups that take department id strings and return rows of the RoomTableEntity table.
 */
@Dao
interface ArchitectureDeploymentDao {
    @RawQuery
    fun getAllWithParentDepartmentId(parentDepartmentId: String): List<RoomTableEntity>

    @RawQuery
    fun getAllWithDepartmentIdWithLandline(departmentId: String): List<RoomTableEntity>//根据departmentid 查找所有座机
    @RawQuery
    fun getAllWithDepartmentIdWithUser(departmentId: String): List<RoomTableEntity>//根据departmentid 查找所有用户
}
