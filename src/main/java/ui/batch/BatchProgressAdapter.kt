/*
 * Shows a list of batch entries, each with a name and a checkbox, and passes taps to an optional
 * callback. setItems refills the adapter's own list, and each holder gets the adapter's editable
 * flag. A checkbox click writes the new state back into the model before calling the callback, so
 * the row keeps that state when it is bound again.
 */
package ui.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.george.ldwmo.R

class BatchProgressAdapter(@JvmField val isEditable: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {
    interface ItemCallback {
        fun onItemToggled(isChecked: Boolean, batchId: String)
        fun onItemClicked(position: Int, batchName: String, batchColor: Int, batchCode: String)
    }

    @JvmField
    var listener: ItemCallback? = null
    @JvmField
    var items: ArrayList<BatchProgressModel> = ArrayList(0)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the entries into the existing list instead of keeping the caller's list, then redraws
     * every row.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_user_profile_batch_item, parent, false), isEditable)
    }

    fun setCallback(listener: ItemCallback) {
        this.listener = listener
    }
}

class BatchProgressViewHolder(view: View, isEditable: Boolean) : RecyclerView.ViewHolder(view) {
    private val name = view.findViewById<TextView>(R.id.tv_batch_name)!!
    /**
     * When not editable the checkbox is disabled and can't be clicked, but row clicks still reach
     * the callback.
     */
    private val check = view.findViewById<CheckBox>(R.id.cb_batch)!!.apply { isEnabled = isEditable }

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.ItemCallback?) {
        name.text = item.batchName
        check.isChecked = item.isChecked
        // Binding replaces both listeners, so a reused holder reports only its current item.
        check.setOnClickListener {
            item.isChecked = check.isChecked
            listener?.onItemToggled(item.isChecked, item.batchId)
        }
        itemView.setOnClickListener {
            // The position is read at click time and can be RecyclerView.NO_POSITION (-1) while
            // the row is being removed.
            listener?.onItemClicked(bindingAdapterPosition, item.batchName, item.batchColor, item.batchCode)
        }
    }
}
