/*
 * Wraps the app's default SharedPreferences in one object: generic put and get helpers for
 * booleans, strings and ints, plus named accessors that bind each user, session and setting value
 * to a fixed key. Every accessor goes through those helpers, so all values live in the one
 * preference file reached through the passed Context. Each write is committed before the call
 * returns. Readers fall back to a per-key default when a key is absent, and clear() wipes the
 * whole file at once.
 */
package com.lornetec.utils

import android.content.Context
import android.preference.PreferenceManager

object AppPrefs {

    /**
     * commit() writes on the calling thread, and its success flag is discarded, so a failed write
     * is not reported to the caller.
     */
    fun putBoolean(ctx: Context, key: String, value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean(key, value).commit()
    }

    @JvmOverloads
    fun getBoolean(ctx: Context, key: String, defaultValue: Boolean = false): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean(key, defaultValue)
    }

    /**
     * Per SharedPreferences.Editor, a null value removes the key, so later reads return the
     * caller's default rather than null.
     */
    fun putString(ctx: Context, key: String, value: String?) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString(key, value).commit()
    }

    /**
     * The return type stays nullable; the "" default only applies when the key is missing.
     */
    fun getStringNotNull(ctx: Context, key: String): String? {
        return getString(ctx, key, "")
    }

    /**
     * ctx is nullable so that getLocale, getGender, getDob and getLoginType can pass their
     * nullable Context straight through without a check.
     */
    @JvmOverloads
    fun getString(ctx: Context?, key: String, defaultValue: String? = null): String? {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString(key, defaultValue)
    }

    fun putInt(ctx: Context, key: String, value: Int) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt(key, value).commit()
    }

    /**
     * Removes every entry in the default preference file, not only the keys below, so login state,
     * tokens, locale and counters all revert to their defaults.
     */
    fun clear(ctx: Context) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().clear().commit()
    }

    @JvmOverloads
    fun getInt(ctx: Context, key: String, defaultValue: Int = 0): Int {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getInt(key, defaultValue)
    }

    /**
     * These are the key names as stored on disk; renaming one leaves older saved values
     * unreachable, and readers then see only the default.
     */
    private var PREF_KEY_LOGIN = "userLogin"
    private var PREF_KEY_USER_ID = "userId"
    private var PREF_KEY_USER_NAME = "userName"
    private var PREF_KEY_FULL_NAME = "fullName"
    private var PREF_KEY_FIRST_NAME = "firstName"
    private var PREF_KEY_USER_IMAGE = "userImage"
    private var PREF_KEY_LAST_NAME = "lastName"
    private var PREF_KEY_EMAIL_ID = "emailId"
    private var PREF_KEY_MOBILE = "mobileNo"
    private var PREF_KEY_DEVICE_TOKEN = "deviceToken"
    private var PREF_KEY_DEVICE_ID = "deviceId"
    private var PREF_KEY_CART_COUNT = "cartCount"
    private var PREF_KEY_LOCALE = "locale"
    private const val PREF_KEY_USER_DTLS = "userDetails"
    private const val PREF_KEY_USER_PREFERENCE = "userPreference"
    private var PREF_KEY_GPS_ENABLE = "gpsEnable"
    private var PREF_KEY_REMINDER_SHOW = "reminderShow"
    private var PREF_KEY_OTP = "Otp"
    private var PREF_KEY_DOB = "dob"
    private var PREF_KEY_GENDER = "gender"
    private var PREF_KEY_LOGIN_TYPE = "loginType"

    /**
     * GPS and login states
     */
    fun isLoggedIn(ctx: Context): Boolean {
        return getBoolean(ctx, PREF_KEY_LOGIN, false)
    }

    fun setLoggedIn(ctx: Context, value: Boolean) {
        putBoolean(ctx, PREF_KEY_LOGIN, value)
    }

    fun isGpsEnable(ctx: Context): Boolean {
        return getBoolean(ctx, PREF_KEY_GPS_ENABLE, false)
    }

    fun setGpsEnable(ctx: Context, value: Boolean) {
        putBoolean(ctx, PREF_KEY_GPS_ENABLE, value)
    }

    fun getUserId(ctx: Context): String? {
        return getString(ctx, PREF_KEY_USER_ID, null)
    }

    fun setUserId(ctx: Context, value: String) {
        putString(ctx, PREF_KEY_USER_ID, value)
    }

    fun getUserName(ctx: Context): String? {
        return getString(ctx, PREF_KEY_USER_NAME, null)
    }

    fun setUserName(ctx: Context, value: String) {
        putString(ctx, PREF_KEY_USER_NAME, value)
    }

    fun getFullName(ctx: Context): String? {
        return getString(ctx, PREF_KEY_FULL_NAME, null)
    }

    fun setFullName(ctx: Context, value: String) {
        putString(ctx, PREF_KEY_FULL_NAME, value)
    }

    fun getUserImage(ctx: Context): String? {
        return getString(ctx, PREF_KEY_USER_IMAGE, null)
    }

    fun setUserImage(ctx: Context, value: String) {
        putString(ctx, PREF_KEY_USER_IMAGE, value)
    }

    fun getEmail(ctx: Context): String? {
        return getString(ctx, PREF_KEY_EMAIL_ID, null)
    }

    fun setEmail(ctx: Context, value: String) {
        putString(ctx, PREF_KEY_EMAIL_ID, value)
    }

    fun getFirstName(ctx: Context): String? {
        return getString(ctx, PREF_KEY_FIRST_NAME, null)
    }

    fun setFirstName(ctx: Context, value: String) {
        putString(ctx, PREF_KEY_FIRST_NAME, value)
    }

    fun getLastName(ctx: Context): String? {
        return getString(ctx, PREF_KEY_LAST_NAME, null)
    }

    fun setLastName(ctx: Context, value: String) {
        putString(ctx, PREF_KEY_LAST_NAME, value)
    }


    fun getMobile(ctx: Context): String? {
        return getString(ctx, PREF_KEY_MOBILE, null)
    }

    fun setMobile(ctx: Context, value: String) {
        putString(ctx, PREF_KEY_MOBILE, value)
    }

    /**
     * The auth token is stored under the deviceToken key, so setAuthToken and getAuthToken share
     * that one entry.
     */
    fun getAuthToken(ctx: Context): String? {
        return getString(ctx, PREF_KEY_DEVICE_TOKEN, null)
    }

    fun setAuthToken(ctx: Context, value: String) {
        putString(ctx, PREF_KEY_DEVICE_TOKEN, value)
    }

    fun getDeviceId(ctx: Context): String? {
        return getString(ctx, PREF_KEY_DEVICE_ID, null)
    }

    fun setDeviceId(ctx: Context, value: String) {
        putString(ctx, PREF_KEY_DEVICE_ID, value)
    }

    /**
     * An absent count, for example after clear(), reads as 0.
     */
    fun getCartCount(ctx: Context): Int {
        return getInt(ctx, PREF_KEY_CART_COUNT, 0)
    }

    fun setCartCount(ctx: Context, value: Int) {
        putInt(ctx, PREF_KEY_CART_COUNT, value)
    }

    fun getLocale(ctx: Context?): String? {
        // Falls back to "en" when no locale is saved; because setLocale(null) removes the key,
        // this also returns "en" after that call.
        return getString(ctx, PREF_KEY_LOCALE, "en")
    }

    fun setLocale(ctx: Context, value: String?) {
        putString(ctx, PREF_KEY_LOCALE, value)
    }

    fun getGender(ctx: Context?): String? {
        // Gender and date of birth default to "" rather than null when unset.
        return getString(ctx, PREF_KEY_GENDER, "")
    }

    fun setGender(ctx: Context, value: String?) {
        putString(ctx, PREF_KEY_GENDER, value)
    }

    fun setDob(ctx: Context, value: String?) {
        putString(ctx, PREF_KEY_DOB, value)
    }

    fun getDob(ctx: Context?): String? {
        return getString(ctx, PREF_KEY_DOB, "")
    }

    fun setLoginType(ctx: Context, value: String?) {
        putString(ctx, PREF_KEY_LOGIN_TYPE, value)
    }

    fun getLoginType(ctx: Context?): String? {
        // Returns "not social" until a login type is stored, or after it is removed.
        return getString(ctx, PREF_KEY_LOGIN_TYPE, "not social")
    }

    fun isReminderShow(ctx: Context): Boolean {
        return getBoolean(ctx, PREF_KEY_REMINDER_SHOW, false)
    }

    fun setReminderShow(ctx: Context, value: Boolean) {
        putBoolean(ctx, PREF_KEY_REMINDER_SHOW, value)
    }

    fun getOtp(ctx: Context?): Int {
        // ctx!! makes a non-null context a precondition: null throws NullPointerException before
        // the read. A missing OTP reads as 0.
        return getInt(ctx!!, PREF_KEY_OTP, 0)
    }

    fun setOtp(ctx: Context, value: Int) {
        putInt(ctx, PREF_KEY_OTP, value)
    }
}
