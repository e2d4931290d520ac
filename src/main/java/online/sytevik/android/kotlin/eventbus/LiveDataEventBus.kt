/*
 * Routes messages between components by subject code, with each subject backed by one lazily
 * created EventLiveData held in a shared map. Publishers and subscribers both resolve their
 * subject through getLiveData, so whichever call comes first creates the entry and later calls
 * reuse it.
 */
package online.sytevik.android.kotlin.eventbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

object LiveDataEventBus
{
    const val NETWORK_CONNECTIVITY_CHANGE = "0"
    const val VIDEO_DOWNLOAD_PROGRESS = "1"
    const val COMMANDER_CALL_RATE_UPDATE = "2"
    const val LIVE_STUDENTS_COUNT_UPDATE = "3"
    const val MOCK_TEST_SUBMITTED = "4"
    const val DPS_CONTINUE_UPDATE = "5"
    const val VIDEO_DOWNLOAD_STARTED = "6"

    // Keyed by subject code; entries persist until unregister removes them.
    private val sSubjectMap = HashMap<String, EventLiveData>()

    @Retention(AnnotationRetention.SOURCE)
    annotation class Subject

    private fun getLiveData(
            @Subject subjectCode: String): EventLiveData
    {
        var subject: EventLiveData? = sSubjectMap[subjectCode]

        if (subject == null)
        {
            subject = EventLiveData()
            sSubjectMap[subjectCode] = subject
        }

        return subject
    }

    //register event to live data
    @JvmStatic
    fun subscribe(
            @Subject subject: String,
            lifecycle: LifecycleOwner,
            action: Observer<Any>)
    {
        getLiveData(subject).observe(lifecycle, action)
    }

    //publish message to subject
    @JvmStatic
    fun publish(
            @Subject subject: String,
            message: Any?)
    {
        getEventBusLiveData(subject).update(message)
    }

    //remove subject's live data from memory
    @JvmStatic
    fun unregister(@Subject subject: String)
    {
        // Existing observers stay attached to the removed instance; a later subscribe or publish
        // creates a fresh one, which those observers never receive from.
        sSubjectMap.remove(subject)
    }

    //get live data related to subject
    fun getEventBusLiveData(@Subject subject: String): EventLiveData
    {
        return getLiveData(subject)
    }

    //subscribe the event totally, regardless its referrer activity's lifecircle
    fun subscribeForever(@Subject subject: String, action: Observer<Any>)
    {
        // Observers added here ignore lifecycle and stay until unsubscribe is called with the same
        // observer.
        getLiveData(subject).observeForever(action)
    }

    //unsubscribe specific event
    fun unsubscribe(@Subject subject: String, observer: Observer<Any>)
    {
        getLiveData(subject).removeObserver(observer)
    }
}
