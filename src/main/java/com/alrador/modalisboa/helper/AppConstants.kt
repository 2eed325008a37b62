/*
 * Holds the shared keys for intent extras and alarm data, a sign-in request code, Facebook
 * permission names and two fixed cutoff dates. Both dates are getters, so each read builds a new
 * Calendar from the current moment and then overwrites its date and time fields.
 */
package com.alrador.modalisboa.helper

import java.util.Calendar
import java.util.Date

object AppConstants {
    const val ALARM_ID = "ALARM_ID"
    const val ALARM_MESSAGE = "ALARM_MESSAGE"
    const val ALARM_URL = "ALARM_URL"
    const val GOOGLE_SIGN_IN_CODE = 1001

    const val EXTRA_TALK_MODEL = "EXTRA_TALK_MODEL"
    const val EXTRA_DESIGNER_MODEL = "EXTRA_DESIGNER_MODEL"
    const val EXTRA_ID = "EXTRA_ID"
    const val EXTRA_URL = "EXTRA_URL"
    const val EXTRA_COMMUNITY_DETAIL = "EXTRA_COMMUNITY_DETAIL"
	const val EXTRA_IMAGES_LIST = "EXTRA_IMAGES_LIST"
	const val EXTRA_IMAGES_POSITION = "EXTRA_IMAGES_POSITION"

	const val FACEBOOK_PERMISSION_PROFILE = "public_profile"
	const val FACEBOOK_PERMISSION_EMAIL = "email"

    /**
     * Calendar months start at 0, so month 3 is the fourth month. The time is the last second of
     * that day in the device's default time zone, and the milliseconds are left over from the
     * moment of the call.
     */
    val eventEndingDate: Date
        get() = Calendar.getInstance().apply {
            set(Calendar.DATE, 18)
            set(Calendar.MONTH, 3)
            set(Calendar.YEAR, 2021)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }.time

	/**
	 * This is built the same way as eventEndingDate, but the seconds are set to 0 while the
	 * milliseconds still come from the current instant.
	 */
	val votingEndingDate: Date
		get() = Calendar.getInstance().apply {
			set(Calendar.DATE, 15)
			set(Calendar.MONTH, 3)
			set(Calendar.YEAR, 2021)
			set(Calendar.HOUR_OF_DAY, 18)
			set(Calendar.MINUTE, 45)
			set(Calendar.SECOND, 0)
		}.time
}
