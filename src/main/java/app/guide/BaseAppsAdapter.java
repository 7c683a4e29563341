package app.guide;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.weltalor.aahelper.data.models.AppToManage;

import java.util.List;

/**
 * Base adapter class for RecyclerView displaying lists of apps.
 *
 * Holds the list of apps and the context shared by subclasses.
 */
public abstract class BaseAppsAdapter extends RecyclerView.Adapter {
    public final List<AppToManage> items;
    public final Context context;

    public BaseAppsAdapter(Context context, List<AppToManage> items) {
        // The list is kept by reference, not copied. Callers that change it must notify the
        // adapter so rows stay in step with the count.
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Reads the live list on every call.
        return items.size();
    }
}
