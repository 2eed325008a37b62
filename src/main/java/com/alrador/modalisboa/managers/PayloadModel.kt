package com.alrador.modalisboa.managers

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Class that specifies the response body of the notification trigger.
 */
class PayloadModel {

    /** What the payload notifications types mean. */
    enum class Type(val value: String) {
        /**
         * The value strings are matched exactly, and case-sensitively, against the payload's type
         * field.
         */
        Designer("designer"),
        Designers("designers"),
        Talk("talk"),
        Talks("talks"),
        Event("event"),
        /**
         * The value differs from the enum name, so compare incoming types against value, not name.
         */
        NewBlood("sangue_novo"),
        Community("community"),
        Welcome("welcome")
    }

    /** Id of the post the notification refers to. */
    @SerializedName("id")
    var postId: String? = null

    /** URL of the notification image. */
    @SerializedName("imageUrl")
    var image: String? = null

    /** Web Detail Page Link. */
    @SerializedName("detailLink")
    var url: String? = null

    /** Notification unique identifier. */
    var notificationId: String? = null

    /** Notification type declared above. */
    var type: String? = null

    /** Notification title. */
    var title: String? = null

    /** Notification body with the main text. */
    var body: String? = null

    /** Date of the payload. */
    var date: Date? = Date()

    /**
     * Checks that the notification id, the post id and the url are not blank.
     */
    fun isValid(): Boolean = !this.notificationId.isNullOrBlank()
            && !this.postId.isNullOrBlank()
            && !this.url.isNullOrBlank()

    /**
     * Gets the [type] value as a [Type] enum value.
     *
     * @return The type or null if it is not one of the handled [Type] values.
     */
    val typeEnum: Type? get() {
        // Matched case-sensitively: "Talk" (capitalised) returns null like any unknown type.
        return when (type) {
            Type.Designer.value -> Type.Designer
            Type.Designers.value -> Type.Designers
            Type.Talk.value -> Type.Talk
            Type.Talks.value -> Type.Talks
            Type.Welcome.value -> Type.Welcome
            Type.Event.value -> Type.Event
            Type.NewBlood.value -> Type.NewBlood
            Type.Community.value -> Type.Community
            else -> null
        }
    }
}
