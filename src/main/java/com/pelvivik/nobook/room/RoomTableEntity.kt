/*
 * Room entity for room_table_entity, where each row holds department fields and user fields as
 * nullable text columns. As the DAO filters show, rows with user_name and user_phone serve as
 * people and rows with a department_phone_list serve as landlines. parent_department_id links a
 * department to its parent, and '0' marks the roots.
 */
package com.pelvivik.nobook.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "room_table_entity")
class RoomTableEntity {
    /**
     * autoGenerate treats 0 as unset, so a newly created entity gets a fresh id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    @ColumnInfo(name = "as_department_leader")
    var asDepartmentLeader: String? = null
    @ColumnInfo(name = "department_id")
    var departmentId: String? = null
    @ColumnInfo(name = "name_char_nine_number")
    var nameCharNineNumber: String? = null
    @ColumnInfo(name = "name_pinyin_nine_number")
    var namePinyinNineNumber: String? = null
    @ColumnInfo(name = "department_name")
    var departmentName: String? = null
    @ColumnInfo(name = "department_path_id")
    var departmentPathId: String? = null
    @ColumnInfo(name = "department_path_name")
    var departmentPathName: String? = null
    @ColumnInfo(name = "department_path_pinyin")
    var departmentPathPinyin: String? = null
    /**
     * Stored as one string; queries find a number inside it by substring LIKE rather than by
     * splitting it.
     */
    @ColumnInfo(name = "department_phone_list")
    var departmentPhoneList: String? = null
    @ColumnInfo(name = "department_pinyin")
    var departmentPinyin: String? = null
    @ColumnInfo(name = "department_sort")
    var departmentSort: String? = null
    @ColumnInfo(name = "department_type")
    var departmentType: String? = null
    @ColumnInfo(name = "parent_department_id")
    var parentDepartmentId: String? = null
    @ColumnInfo(name = "unit_id")
    var unitId: String? = null
    @ColumnInfo(name = "unit_name")
    var unitName: String? = null
    @ColumnInfo(name = "unit_pinyin")
    var unitPinyin: String? = null
    @ColumnInfo(name = "user_email")
    var userEmail: String? = null
    @ColumnInfo(name = "user_id")
    var userId: String? = null
    @ColumnInfo(name = "user_job_number")
    var userJobNumber: String? = null
    @ColumnInfo(name = "user_level")
    var userLevel: String? = null
    @ColumnInfo(name = "user_name")
    var userName: String? = null
    @ColumnInfo(name = "user_name_pinyin")
    var userNamePinyin: String? = null
    @ColumnInfo(name = "user_phone")
    var userPhone: String? = null
    @ColumnInfo(name = "user_position")
    var userPosition: String? = null
    @ColumnInfo(name = "user_sex")
    var userSex: String? = null
    @ColumnInfo(name = "user_sort")
    var userSort: String? = null
    /**
     * New objects start at '-1', while the leader query in RoomDao matches '3' by default.
     */
    @ColumnInfo(name = "user_type")
    var userType: String? = "-1"

    /**
     * New objects start at '0' unless the field is set before insert.
     */
    @ColumnInfo(name = "visit_card")
    var visitCard: String? = "0"
}
