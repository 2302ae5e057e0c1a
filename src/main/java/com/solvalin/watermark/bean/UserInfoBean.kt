/*
 * Carries the member as a Parcelable. The last three constructor parameters only seed nickname,
 * headimgurl and v_t. The parcel holds v_t behind a presence flag, so a null survives the round
 * trip.
 */
package com.solvalin.watermark.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The signed-in member, kept in MMKV under spKeyLoginBean. It is built with nickName, headImgUrl
 * and token and read as nickname, headimgurl and v_t (the VIP expiry time in milliseconds).
 */
class UserInfoBean(
    var isVIP: Boolean = false,
    var isWxLogin: Boolean = false,
    var memberId: String? = null,
    var openId: String? = null,
    nickName: String? = null,
    headImgUrl: String? = null,
    token: Long? = null
) : Parcelable {
    var nickname: String? = nickName
    var headimgurl: String? = headImgUrl
    var v_t: Long? = token

    /**
     * Reads in write order; the saved nickname and headimgurl pass back in through nickName and
     * headImgUrl.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 1) parcel.readLong() else null
    )

    /**
     * The order must match the parcel constructor. v_t goes out as a flag, then the long only when
     * present: null writes just 0, which reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVIP) 1 else 0)
        parcel.writeInt(if (isWxLogin) 1 else 0)
        parcel.writeString(memberId)
        parcel.writeString(openId)
        parcel.writeString(nickname)
        parcel.writeString(headimgurl)
        parcel.writeInt(if (v_t != null) 1 else 0)
        v_t?.let { parcel.writeLong(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean = UserInfoBean(parcel)
        override fun newArray(size: Int): Array<UserInfoBean?> = arrayOfNulls(size)
    }
}
