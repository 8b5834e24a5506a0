package com.rendara.superapp.ui.data.entity

import java.io.Serializable

/**
 * Every parameter has a default, so an omitted value reads as 0 or an empty string, never null.
 * The first two scores are val; change them through copy().
 */
data class DrivingScoreItemBean(
    val sharpDecayControlScore: Float = 0f,
    val coastControlScore: Float = 0f,
    var brakeControlScore: Float = 0f,
    var carLength: Float = 0f, //车长
    var carNo: String = "", //车牌号
    var cruiseSlopeMile: Float = 0f,   //巡航坡度里程
    var cruiseSlopeMileRatio: Float = 0f,  //巡航坡度里程占比
    var engine: String = "", //引擎类型
    var evaluation: String = "", //评级
    var gearControlScore: Float = 0f,  //档位控制得分
    var idleControlScore: Float = 0f, //怠速控制得分
    var mile: Float = 0f, //里程
    var othersScore: Float = 0f, //其他得分
    var overSpeedEcoMile: Float = 0f,    //超速经济里程
    var overSpeedEcoMileRatio: Float = 0f,  //超经里程占比
    var overallScore: Float = 0f,  //综合得分
    var ranking: Float = 0f,  //排名
    var seriesCode: String = "", //车系名称
    var speedControlScore: Float = 0f,  //车速控制得分
    var teamName: String = "", //车队名称
    var throttleControlScore: Float = 0f, //油门控制得分
    var tid: Long = 0      //终端id
) : Serializable
