/*
 * Gives every app-list row one bind entry point, so an adapter can fill a row from an AppToManage
 * without knowing the subclass or its layout.
 */
package app.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltalor.aahelper.data.models.AppToManage;

/**
 * Base ViewHolder for RecyclerView displaying apps with their management status.
 */
public abstract class BaseAppViewHolder extends RecyclerView.ViewHolder {

    /**
     * Adapters cast their holders to this type and call bind from onBindViewHolder for each row
     * bound.
     */
    public BaseAppViewHolder(View itemView) {
        // itemView must be non-null, because RecyclerView.ViewHolder rejects null.
        super(itemView);
    }

    /**
     * Binds app data to the ViewHolder.
     */
    public abstract void bind(AppToManage app);
}
