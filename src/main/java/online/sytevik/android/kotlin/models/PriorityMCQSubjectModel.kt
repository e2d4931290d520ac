/*
 * Holds a subject title with three mutable integer counts.
 */
package online.sytevik.android.kotlin.models

class PriorityMCQSubjectModel(var title: String, var b_count: Int, var p_count: Int, var c_count: Int)
