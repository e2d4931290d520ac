/*
 * Mutable holder pairing a title with three integer counts.
 */
package online.sytevik.android.models

class PriorityMCQSubjectModel(
    var title: String,
    var b_count: Int,
    var p_count: Int,
    var c_count: Int
)
