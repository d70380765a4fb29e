// Stand-in for the list adapter library's BaseQuickAdapter (com.chad.library.adapter.base): a
// RecyclerView adapter over a list, one item layout per row, with a row click listener.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    private final int layoutResId;
    private final List<T> data = new ArrayList<>();
    private OnItemClickListener listener;
    private Context context;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> list) {
        this.layoutResId = layoutResId;
        if (list != null) {
            data.addAll(list);
        }
    }

    /**
     * Binds one row.
     */
    protected abstract void convert(VH holder, T item);

    public T getItem(int position) {
        return data.get(position);
    }

    public int getItemPosition(T item) {
        return data.indexOf(item);
    }

    @Override
    public int getItemCount() {
        // Counts only the data rows; the library's count also includes header, footer, empty and
        // load-more views.
        return data.size();
    }

    /**
     * Sets the row click listener.
     */
    public void S(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows with a copy of the list and redraws them.
     */
    public void O(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The context of the list this adapter shows in.
     */
    public Context m() {
        return context;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // Always a plain BaseViewHolder cast to VH, where the library creates an instance of the
        // adapter's declared holder class.
        VH holder = (VH) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, data.get(position));
    }
}
