/*
 * Wraps LiveData so any thread can publish values via postValue.
 */
package online.sytevik.android.kotlin.eventbus

import androidx.lifecycle.LiveData

class EventLiveData : LiveData<Any>()
{
    fun update(message: Any?)
    {
        postValue(message)
    }
}
