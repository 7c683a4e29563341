/*
 * Feeds the instruction pager one page per list entry, each inflated from item_instruction_page
 * and showing that entry's image.
 */
package uikit;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltalor.aahelper.R;
import com.weltalor.aahelper.data.models.InstructionItem;

import java.util.List;

/**
 * One pager page per instruction step, showing the step's picture.
 */
public final class InstructionPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<InstructionItem> items;

    public InstructionPagerAdapter(List<InstructionItem> items) {
        // The list is kept by reference, so the page count follows its current size.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty subclass; the layout is inflated without
        // attaching, because the RecyclerView adds the view itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_instruction_page, parent, false)) {
        };
    }

    /**
     * Requires the layout's root view to be an ImageView, or the cast fails.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(items.get(position).imageResId);
    }
}
