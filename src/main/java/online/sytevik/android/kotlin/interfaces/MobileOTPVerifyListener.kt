/*
 * Single callback invoked for the mobile OTP verify click.
 */
package online.sytevik.android.kotlin.interfaces

interface MobileOTPVerifyListener
{
    fun onVerifyClick()
}
