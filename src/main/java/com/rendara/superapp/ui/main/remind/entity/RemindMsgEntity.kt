/*
 * Models one reminder message with mutable fields that default to zero or null, and makes it
 * Parcelable so it can be passed in a Bundle or Intent. The Parcel constructor and writeToParcel
 * must keep the same field order and types, since a Parcel stores no field names; a new field must
 * be added at the same place in both.
 */
package com.rendara.superapp.ui.main.remind.entity

import android.os.Parcel
import android.os.Parcelable

class RemindMsgEntity() : Parcelable{
    var id = 0 // 提醒ID(coursewareId)
    var planId = 0 // 计划单,故障单Id(plainId)
    var carNo: String? = null // 车牌号
    var content: String? = null // 内容,消息内容, 续航， 车辆续航里程 剩余xxx
    var messageType: String? = null // 消息类型描述,【车辆保养提醒中心】, 【服务到期提醒中心】
    var messageTypeCode = 0 // 消息类型:101：保养提醒,102：服务提醒
    var messageState = 0 // 消息状态(1未读/2已读/3删除)
    /**
     * Although the listed states are whole numbers, this is a Double, so it is parcelled with
     * writeDouble and readDouble.
     */
    var vehicleState = 0.0 // 车辆使用状态(1已过期/2将过期)
    var alarmTime: String? = null // 提醒时间
    var createTime: String? = null // 发布时间
    var alarmAddress: String? = null // 提醒点名称(续航：提醒里程)
    var lat = 0.0 // 纬度

    var lng = 0.0 // 经度

    var duration = 0.0 // 时长（单位分钟）

    var jumpMessageTypeCode = 0 //跳转页面所需的消息类型
    var oldMessageTypeCode = 0 //原始messageTypeCode保存
    /**
     * Strings written as null come back as null from readString, so nullable fields keep null
     * across the round trip.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        planId = parcel.readInt()
        carNo = parcel.readString()
        content = parcel.readString()
        messageType = parcel.readString()
        messageTypeCode = parcel.readInt()
        messageState = parcel.readInt()
        vehicleState = parcel.readDouble()
        alarmTime = parcel.readString()
        createTime = parcel.readString()
        alarmAddress = parcel.readString()
        lat = parcel.readDouble()
        lng = parcel.readDouble()
        duration = parcel.readDouble()
        jumpMessageTypeCode = parcel.readInt()
        oldMessageTypeCode = parcel.readInt()
    }

    /**
     * Writes sixteen values in declaration order; flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(planId)
        parcel.writeString(carNo)
        parcel.writeString(content)
        parcel.writeString(messageType)
        parcel.writeInt(messageTypeCode)
        parcel.writeInt(messageState)
        parcel.writeDouble(vehicleState)
        parcel.writeString(alarmTime)
        parcel.writeString(createTime)
        parcel.writeString(alarmAddress)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeDouble(duration)
        parcel.writeInt(jumpMessageTypeCode)
        parcel.writeInt(oldMessageTypeCode)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR when rebuilding the object; newArray returns an array of
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<RemindMsgEntity> {
        override fun createFromParcel(parcel: Parcel): RemindMsgEntity {
            return RemindMsgEntity(parcel)
        }

        override fun newArray(size: Int): Array<RemindMsgEntity?> {
            return arrayOfNulls(size)
        }
    }

}
