package online.sytevik.android.kotlin.models

class TimeSlotsModel
{
    var date: String = ""
    // One date with its slots.
    var slots = ArrayList<SlotsModel>()
}
