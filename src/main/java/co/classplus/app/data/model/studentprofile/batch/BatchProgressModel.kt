/*
 * Holds a batch's id, name, color and code, plus a mutable checked flag.
 */
package co.classplus.app.data.model.studentprofile.batch

/**
 * Only isChecked can change after construction; the other values are fixed.
 */
class BatchProgressModel(
    val batchId: String,
    val batchName: String,
    val batchColor: Int,
    val batchCode: String,
    var isChecked: Boolean
)
