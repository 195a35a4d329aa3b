package com.pelvivik.nobook.ui.viewModel

/**
 * 部门层级菜单项
 */
data class HierarchicalMenu(
    var departmentId: String,        //部门ID
    var departmentName: String,      //部门名称
    var asDepartmentLeader: String   //当前用户是否为该部门领导
)
