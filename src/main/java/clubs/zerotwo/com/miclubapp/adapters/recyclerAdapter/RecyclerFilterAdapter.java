/*
 * Binds a list to a RecyclerView. onCreateViewHolder inflates the one layout and builds the holder
 * by reflection, and onBindViewHolder hands each item and its position to the subclass's
 * populateViewHolder.
 */
package clubs.zerotwo.com.miclubapp.adapters.recyclerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over the list it is given: each row inflates the given layout into a
 * holder of the given class, and the subclass fills it in populateViewHolder.
 */
public abstract class RecyclerFilterAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Held by reference, not copied: changes to the caller's list show once the adapter is
     * notified, and getItemCount follows its current size.
     */
    private final List<T> items;
    private final int layout;
    private final Class<VH> holderClass;

    public RecyclerFilterAdapter(List<T> items, int layout, Class<VH> holderClass) {
        this.items = items;
        this.layout = layout;
        this.holderClass = holderClass;
    }

    protected abstract void populateViewHolder(VH viewHolder, T model, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        try {
            // The holder class needs a public constructor that takes just a View. A missing
            // constructor or a non-static inner class fails here and surfaces as
            // IllegalStateException.
            return holderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        populateViewHolder(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
