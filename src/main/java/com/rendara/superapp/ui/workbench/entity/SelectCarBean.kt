package com.rendara.superapp.ui.workbench.entity

import com.rendara.superapp.ui.truck.entity.TruckTeamBean

//选中当前用户多选车辆时，车辆的信息
data class SelectCarBean(var truck:TruckTeamBean?, var isSelect:Boolean)
