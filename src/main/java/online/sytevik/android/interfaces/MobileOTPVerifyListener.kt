/*
 * Single-method callback, taking no arguments, for reacting to a verify action.
 */
package online.sytevik.android.interfaces

interface MobileOTPVerifyListener {

    fun onVerifyClick()

}
